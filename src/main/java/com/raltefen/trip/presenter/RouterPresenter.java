/*
 * Pages through a route list and deletes one route at a time. Each request goes through the
 * TripRepo singleton and is registered with addDisposable.
 */
package com.raltefen.trip.presenter;

import android.content.Context;

import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.http.response.DisposableDataCallBack;
import com.raltefen.library.http.response.DisposableEmptyCallBack;
import com.raltefen.pub_mod.bean.RouterBean;
import com.raltefen.trip.api.TripRepo;
import com.raltefen.trip.contract.RouterContract;

import java.util.ArrayList;
import java.util.List;

public class RouterPresenter extends BasePresenterImpl<RouterContract.RouterView> implements RouterContract.RouterPresenter {


    public RouterPresenter(Context context, RouterContract.RouterView view) {
        super(context, view);
    }

    /**
     * Success and failure both reach the view through getRouterListSuc, so the view tells the
     * outcomes apart by the page number it gets back.
     */
    @Override
    public void getRouterList(int pageNum) {
        addDisposable(TripRepo.getInstance().getRouterList(pageNum), new DisposableDataCallBack<RouterBean>() {
            @Override
            protected void onSafeSuccess(List<RouterBean> data) {
                if (getView() instanceof RouterContract.RouterView) {
                    ((RouterContract.RouterView) getView()).getRouterListSuc(pageNum, data);
                }
            }

            @Override
            protected void onFailed(int code, String error) {
                if (getView() instanceof RouterContract.RouterView) {
                    // A non-zero code returns page -1 with an empty list. Code 0 returns the
                    // requested page with an empty list; for example, pageNum 2 gives
                    // getRouterListSuc(2, empty list).
                    if (code != 0) {
                        ((RouterContract.RouterView) getView()).getRouterListSuc(-1, new ArrayList<>());
                    } else {
                        ((RouterContract.RouterView) getView()).getRouterListSuc(pageNum, new ArrayList<>());
                    }
                }
            }
        });
    }


    /**
     * position is not sent to the server. It is only passed back to deleteSuc so the view can
     * match the result to the item it came from.
     */
    @Override
    public void deleteRouter(final int position, String journeyId) {
        addDisposable(TripRepo.getInstance().deleteRouter(journeyId), new DisposableEmptyCallBack<Object>() {

            @Override
            protected void onSafeSuccess(String data) {
                if (getView() != null) {
                    getView().deleteSuc(position);
                }
            }

            @Override
            protected void onSafeFailed(int code, String error) {
                // Failures go only to the base handling, and the view is not told.
                super.onSafeFailed(code, error);
            }
        });
    }
}

/*
 * Requests detail for one find id, narrowed by a starting point and a list of themes, and delivers
 * the DiscoverCitiesModel to the FindDetailView on the main thread. Only success is handled here,
 * and the subscription is given to addDisposable.
 */
package com.raltefen.biz_find.presenter;

import android.content.Context;

import com.raltefen.biz_find.contract.FindDetailContract;
import com.raltefen.biz_find.model.DiscoverCitiesModel;
import com.raltefen.biz_find.services.FindRepo;
import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.http.response.DisposableCallBack;
import com.raltefen.pub_mod.bean.StartingPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class FindDetailPresenter extends BasePresenterImpl<FindDetailContract.FindDetailView>
        implements FindDetailContract.FindDetailPresenter {

    public FindDetailPresenter(FindDetailContract.FindDetailView findDetailView, Context context) {
        super(context, findDetailView);
    }

    public void getFindInfo(int findId, StartingPoint startingPoint, List<String> themes) {
        addDisposable(FindRepo.getInstance().getDiscoverInfo(findId, startingPoint, themes)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<DiscoverCitiesModel>() {

                    @Override
                    protected void onSafeSuccess(DiscoverCitiesModel model) {
                        // When getView() returns null, delivery is skipped instead of throwing a
                        // NullPointerException.
                        if (getView() != null) {
                            getView().getDiscoverInfo(model);
                        }
                    }

                })
        );
    }
}

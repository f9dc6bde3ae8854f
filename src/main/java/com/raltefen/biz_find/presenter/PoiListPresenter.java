/*
 * Requests one page of nearby POIs, filtered by keyword, theme, register name, theme models, name
 * description, sort id and location. All of these go unchanged to FindRepo.nearPoiList. Results
 * reach the PoiListView with the page number, and failures reach its onSafeFailed with code and
 * message.
 */
package com.raltefen.biz_find.presenter;

import android.content.Context;

import com.raltefen.biz_find.contract.PoiListContract;
import com.raltefen.biz_find.model.ThemeListModel;
import com.raltefen.biz_find.services.FindRepo;
import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.http.response.BaseDataResponse;
import com.raltefen.library.http.response.DisposableDataCallBack;
import com.raltefen.pub_mod.bean.PoiBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class PoiListPresenter extends BasePresenterImpl<PoiListContract.PoiListView>
        implements PoiListContract.PoiListPresenter {

    public PoiListPresenter(Context context, PoiListContract.PoiListView poiListView) {
        super(context, poiListView);
    }

    @Override
    public void nearPoiList(int page, String keyword, String theme, String registerName, List<ThemeListModel.ThemeModel> themes, String nameDesc, String sortId, String location) {
        addDisposable(FindRepo.getInstance().nearPoiList(page, keyword, theme, registerName, themes, nameDesc, sortId, location)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableDataCallBack<PoiBean>() {

                    @Override
                    public void onSuccess(BaseDataResponse<PoiBean> baseDataResponse) {
                        // Gets the full response and passes result without a null check, paired
                        // with the page it answers.
                        getView().onSuccess(page, baseDataResponse.result);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // The failure report carries code and message but not the page.
                        getView().onSafeFailed(code, msg);
                    }
                })
        );
    }
}

/*
 * Fetches one page of content items for a page_pop_type and gives the ContentListView either the
 * result or the failure, each tagged with the page number. The callback runs on the main thread,
 * and its subscription goes to addDisposable.
 */
package com.raltefen.biz_find.presenter;

import android.content.Context;

import com.raltefen.biz_find.contract.ContentListContract;
import com.raltefen.biz_find.model.ContentListModel;
import com.raltefen.biz_find.services.FindRepo;
import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.http.response.BaseDataResponse;
import com.raltefen.library.http.response.DisposableDataCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ContentListPresenter extends BasePresenterImpl<ContentListContract.ContentListView>
        implements ContentListContract.ContentListPresenter {

    public ContentListPresenter(ContentListContract.ContentListView contentListView, Context context) {
        super(context, contentListView);
    }

    @Override
    public void contentList(String page_pop_type, int page) {
        addDisposable(FindRepo.getInstance().contentList(page_pop_type, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableDataCallBack<ContentListModel>() {
                    @Override
                    public void onSuccess(BaseDataResponse<ContentListModel> baseDataResponse) {
                        getView().onContentListSuccess(page, baseDataResponse.result);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // The page number is sent with the error so the view knows which page
                        // request failed.
                        getView().onContentListFailed(page, code, msg);
                    }
                })
        );
    }
}

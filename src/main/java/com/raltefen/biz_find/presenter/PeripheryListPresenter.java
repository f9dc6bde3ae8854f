/*
 * Drives the nearby list screen: it fetches nearby themes, operation entries and content items
 * through FindRepo, and performs a starting-point POI lookup. Themes and operation data go to the
 * PeripheryListView. A content response instead opens a web page through ARouter when exactly one
 * item comes back. The POI result is stored as JSON in MMKV under startPosition, the same key
 * PeripheryPresenter writes. All callbacks run on the main thread, and each subscription is passed
 * to addDisposable.
 */
package com.raltefen.biz_find.presenter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.raltefen.biz_find.contract.PeripheryListContract;
import com.raltefen.biz_find.model.ContentListModel;
import com.raltefen.biz_find.model.OperateListData;
import com.raltefen.biz_find.model.ThemeListModel;
import com.raltefen.biz_find.services.FindRepo;
import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.http.response.BaseDataResponse;
import com.raltefen.library.http.response.DisposableCallBack;
import com.raltefen.library.http.response.DisposableDataCallBack;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.StartingPoint;
import com.tencent.mmkv.MMKV;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class PeripheryListPresenter extends BasePresenterImpl<PeripheryListContract.PeripheryListView>
        implements PeripheryListContract.PeripheryListPresenter {

    public PeripheryListPresenter(Context context, PeripheryListContract.PeripheryListView peripheryListView) {
        super(context, peripheryListView);
    }

    @Override
    public void getNearThemeList(String from) {
        // from is passed straight to the repository's nearThemeList.
        addDisposable(FindRepo.getInstance().nearThemeList(from)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<ThemeListModel>() {

                    @Override
                    protected void onSafeSuccess(ThemeListModel model) {
                        getView().onSuccess(model);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // The failure code and message reach the view unchanged.
                        getView().onFailed(code, msg);
                    }
                })
        );
    }

    @Override
    public void operateList(String page_pop_type) {
        addDisposable(FindRepo.getInstance().operateList(page_pop_type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<OperateListData>() {
                    @Override
                    protected void onSafeSuccess(OperateListData operateListData) {
                        getView().operateSuccess(operateListData);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // A failure calls operateSuccessFailed with no code or message.
                        getView().operateSuccessFailed();
                    }
                })
        );
    }

    /**
     * Unlike ContentListPresenter, this does not give the content to the view; it only opens a
     * page when the response holds one item.
     */
    public void contentList(String page_pop_type, int page) {
        addDisposable(FindRepo.getInstance().contentList(page_pop_type, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableDataCallBack<ContentListModel>() {
                    @Override
                    public void onSuccess(BaseDataResponse<ContentListModel> baseDataResponse) {
                        List<ContentListModel> contentListModels = baseDataResponse.result;
                        // Navigates only when the list has exactly one item; a null list, an empty
                        // list or two or more items do nothing.
                        if (contentListModels != null && contentListModels.size() == 1) {

                            // The web URL is a relative path built from the item id with
                            // articleType fixed at 2, so id 57 gives article?id=57&articleType=2.
                            // Title and share image come from the same item, show_share is "1",
                            // show_title is "0", poiFrom is 2, and navigation uses the presenter's
                            // context.
                            ARouter.getInstance().build("/web/webActivity")
                                    .withString("web_page_url", String.format("article?id=%s&articleType=%s", contentListModels.get(0).id, "2"))
                                    .withString("web_page_title", contentListModels.get(0).title)
                                    .withString("show_share", "1")
                                    .withString("show_title", "0")
                                    .withInt("poiFrom", 2)
                                    .withString("share_img_url", contentListModels.get(0).img)
                                    .navigation(getContext());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // The error message is shown as a toast, and the view is not told.
                        ToastUtils.showToast(msg);
                    }
                })
        );
    }


    public void queryPoiInfoByMapAndName(StartingPoint startingPoint) {
        addDisposable(FindRepo.getInstance().queryPoiInfoByMapAndName(startingPoint)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<PoiBean>() {

                    @Override
                    protected void onSafeSuccess(PoiBean poiBean) {
                        // The PoiBean is serialized with a new Gson and overwrites any earlier
                        // startPosition value; nothing is sent to the view.
                        String json = new Gson().toJson(poiBean);
                        MMKV.defaultMMKV().putString("startPosition", json);
                    }
                })
        );
    }
}

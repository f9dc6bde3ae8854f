/*
 * Presenter that loads the city list and paged POI search results through FindRepo and hands them
 * to the attached view on the Android main thread. Each request's subscription is registered with
 * addDisposable, and results reach the view by casting getView() to one of the contract's view
 * interfaces.
 */
package com.raltefen.biz_find.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.raltefen.biz_find.contract.SearchAllPoiContract;
import com.raltefen.biz_find.services.FindRepo;
import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.common.base.BaseView;
import com.raltefen.library.http.response.DisposableDataCallBack;
import com.raltefen.pub_mod.bean.OpenCityBean;
import com.raltefen.pub_mod.bean.PoiBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/*
 * @Description 搜索
 */
public class SearchAllPoiPresenter extends BasePresenterImpl<BaseView> implements SearchAllPoiContract.SearchAllPoiPresenter {

    public SearchAllPoiPresenter(Context context, BaseView view) {
        super(context, view);
    }

    @Override
    public void openCityList() {
        // The city-list result casts the view to SearchAllView, while the search callbacks cast it
        // to SearchAllPoiView, so the attached view must implement the interface each call uses.
        addDisposable(FindRepo.getInstance().openCityListV2()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableDataCallBack<OpenCityBean>() {
                    @Override
                    protected void onSafeSuccess(List<OpenCityBean> data) {
                        ((SearchAllPoiContract.SearchAllView) getView()).openCitySuccess(data);
                    }
                })
        );
    }


    @Override
    public void searchAllPoi(final int page, String name, String type, String cityCode) {
        // A null or empty name sends no request, and the view then gets neither onSuccess nor
        // onFailed for that page.
        if (TextUtils.isEmpty(name)) return;
        // page is final so the anonymous callback can capture it and echo it back, letting the
        // view tell which page a result or failure belongs to.
        addDisposable(FindRepo.getInstance().searchAllPoi(page, name, type, cityCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableDataCallBack<PoiBean>() {
                    @Override
                    protected void onSafeSuccess(List<PoiBean> data) {
                        // Exceptions thrown by the view while handling results are caught and
                        // printed here, so they do not escape the subscriber; the onFailed path
                        // below has no such guard.
                        try {
                            ((SearchAllPoiContract.SearchAllPoiView) getView()).onSuccess(page, data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        ((SearchAllPoiContract.SearchAllPoiView) getView()).onFailed(page, code, msg);
                    }
                })

        );
    }


}

/*
 * Serves the main screen: version info, push registration, open cities, a code image, the unread
 * count and popups, each fetched from MainRepo and tracked by the presenter's disposables. Most
 * results go to the view. Popups are handed to UnNumUtils, and the code image goes to a callback
 * supplied by the caller. openCityList and popupList build their own subscriptions, switching to
 * the Android main thread before subscribing. The other requests go through the two-argument
 * addDisposable.
 */
package com.raltefen.main.presenter;

import android.content.Context;

import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.http.response.DisposableCallBack;
import com.raltefen.library.http.response.DisposableDataCallBack;
import com.raltefen.main.api.MainRepo;
import com.raltefen.main.contract.MainContract;
import com.raltefen.main.model.VersionBean;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.bean.OpenCityBean;
import com.raltefen.pub_mod.bean.PopupModel;
import com.raltefen.pub_mod.bean.SCodeModel;
import com.raltefen.pub_mod.service.ICodeImgService;
import com.raltefen.pub_mod.utils.UnNumUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class MainPresenter extends BasePresenterImpl<MainContract.MainView> implements MainContract.MainPresenter {

    public MainPresenter(Context context, MainContract.MainView view) {
        super(context, view);
    }

    @Override
    public void getVersionInfo(String isAvoid) {
        // No failure handler is overridden here, so the view hears only of success.
        addDisposable(MainRepo.getInstance().versionInfo(isAvoid), new DisposableCallBack<VersionBean>() {
            @Override
            protected void onSafeSuccess(VersionBean s) {
                if (getView() != null) {
                    getView().getVersionInfoSuccess(s);
                }
            }
        });
    }

    @Override
    public void bindPushState(String registerId) {
        // Success needs no action; the reply string is not read.
        addDisposable(MainRepo.getInstance().bingPushState(getContext(), registerId), new DisposableCallBack<String>() {
            @Override
            protected void onSafeSuccess(String s) {

            }
        });
    }

    @Override
    public void openCityList() {
        // The stream is observed on the main thread and subscribed directly, and the resulting
        // disposable is handed to addDisposable, instead of passing the callback as a second
        // argument.
        addDisposable(MainRepo.getInstance().openCityList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableDataCallBack<OpenCityBean>() {
                    @Override
                    protected void onSafeSuccess(List<OpenCityBean> list) {
                        getView().openCitySuccess(list);

                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        getView().openCityFailed(code, msg);
                    }
                }));
    }

    /**
     * result may be null, in which case the fetched model is dropped once the request completes.
     */
    public void codeImg(ICodeImgService.Result result) {
        addDisposable(MainRepo.getInstance().codeImg(), new DisposableCallBack<SCodeModel>() {
            @Override
            protected void onSafeSuccess(SCodeModel s) {
                if (result != null) {
                    result.onResult(s);
                }
            }
        });
    }


    /**
     * Logged out, the count is 0. Here the count goes straight to the view, not to UnNumUtils.
     */
    public void unreadNum() {
        if (!UserHelper.getInstance().isLogin()) {
            getView().onUnNum(0);
            return;
        }
        addDisposable(MainRepo.getInstance().unreadNum(), new DisposableCallBack<Integer>() {
            @Override
            protected void onSafeSuccess(Integer integer) {
                getView().onUnNum(integer);
            }
        });
    }

    public void popupList(String cityId) {
        // Each success hands the whole list to UnNumUtils. Failures do nothing, so no new list is
        // handed over.
        addDisposable(MainRepo.getInstance().popupList(cityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableDataCallBack<PopupModel>() {
                    @Override
                    protected void onSafeSuccess(List<PopupModel> list) {
                        UnNumUtils.instance().setPopupList(list);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {

                    }
                }));
    }
}

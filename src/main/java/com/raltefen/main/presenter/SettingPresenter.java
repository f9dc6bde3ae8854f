/*
 * Backs the settings screen. It logs out through LoginServiceProvider and fetches version info
 * from MainRepo, reporting each success to the view only while one is attached. Neither method
 * tells the view of a failure.
 */
package com.raltefen.main.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.http.response.DisposableCallBack;
import com.raltefen.main.api.MainRepo;
import com.raltefen.main.contract.SettingContract;
import com.raltefen.main.model.VersionBean;
import com.raltefen.pub_mod.service.LoginServiceProvider;

public class SettingPresenter extends BasePresenterImpl<SettingContract.SettingView> implements SettingContract.SettingPresenter {
    public SettingPresenter(Context context, SettingContract.SettingView view) {
        super(context, view);
    }

    @Override
    public void logout() {
        // The flag b decides the outcome; false leaves the screen unchanged.
        LoginServiceProvider.getInstance().logout(getContext(),b -> {
            if (b && getView() != null) {
                getView().logoutSuccess();
            }
        });
    }


    @Override
    public void getVersionInfo(String isAvoid) {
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
    public void onDestroy(LifecycleOwner owner) {
        // Clears the shared LoginServiceProvider instance before the base class teardown runs.
        LoginServiceProvider.getInstance().clear();
        super.onDestroy(owner);
    }
}

/*
 * Checks the two data-bound password fields and, if they pass, asks LoginServiceProvider to set
 * the new password for the logged-in user's phone, telling the view on success.
 */
package com.raltefen.main.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.main.contract.UpdatePasswordContract;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.service.LoginServiceProvider;

public class UpdatePasswordPresenter extends BasePresenterImpl<UpdatePasswordContract.UpdatePasswordView> implements UpdatePasswordContract.UpdatePasswordPresenter {
    public ObservableField<String> mPassword = new ObservableField<>("");
    public ObservableField<String> mConfirmPassword = new ObservableField<>("");

    public UpdatePasswordPresenter(Context context, UpdatePasswordContract.UpdatePasswordView view) {
        super(context, view);
    }

    @Override
    public void updatePassword() {
        // Checks run in order and stop at the first failure with a toast: empty password, empty
        // confirmation, then mismatch. null counts as empty. For example "abc" and "abd" pass the
        // first two checks and fail the third.
        if (TextUtils.isEmpty(mPassword.get())) {
            ToastUtils.showToast("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(mConfirmPassword.get())) {
            ToastUtils.showToast("请输入确认密码");
            return;
        }
        if (!TextUtils.equals(mPassword.get(), mConfirmPassword.get())) {
            ToastUtils.showToast("两次密码输入不一致");
            return;
        }
        LoginServiceProvider.getInstance().updatePassword(getContext(), UserHelper.getInstance().getPhone(), mPassword.get(), b -> {
            if (b && getView() != null) {
                getView().updatePasswordSuccess();
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Same teardown order as the other login-related presenters: the shared provider is
        // cleared first, then the base presenter.
        LoginServiceProvider.getInstance().clear();
        super.onDestroy(owner);
    }
}

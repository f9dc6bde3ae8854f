/*
 * Validates the two new-password fields bound from the view. When both are filled and equal, it
 * asks AccountManager to update the password under the given token and tells the view only on
 * success.
 */
package com.raltefen.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.login.AccountManager;
import com.raltefen.login.contract.ChangePasswordContract;

public class ChangePasswordPresenter extends BasePresenterImpl<ChangePasswordContract.ChangePasswordView> implements ChangePasswordContract.ChangePasswordPresenter {

    //新密码
    public ObservableField<String> newPassword = new ObservableField<>("");
    //确认新密码
    public ObservableField<String> newCheckPassword = new ObservableField<>("");

    public ChangePasswordPresenter(Context context, ChangePasswordContract.ChangePasswordView changePasswordView) {
        super(context, changePasswordView);
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        AccountManager.getInstance().clearObservers();
        super.onDestroy(lifecycleOwner);
    }

    /**
     * The checks run in order: empty first field, empty second field, then mismatch. The first
     * failure shows its toast and stops; for example, "abc" and "abd" pass both emptiness checks
     * and stop at the mismatch.
     */
    public void resetPassword(String mToken) {
        if (TextUtils.isEmpty(newPassword.get())) {
            ToastUtils.showToast("请输入密码");
            return;
        }

        if (TextUtils.isEmpty(newCheckPassword.get())) {
            ToastUtils.showToast("请再次输入新密码");
            return;
        }

        if (!TextUtils.equals(newPassword.get(), newCheckPassword.get())) {
            ToastUtils.showToast("两次密码输入不一致");
            return;
        }

        // The confirmed value is sent, and after the equality check it matches newPassword. A
        // false result or a detached view leaves the screen unchanged.
        AccountManager.getInstance().updatePassword(getContext(), mToken, newCheckPassword.get(), aBoolean -> {
            if(aBoolean && getView() != null){
                getView().resetPasswordSuccess();
            }
        });
    }
}

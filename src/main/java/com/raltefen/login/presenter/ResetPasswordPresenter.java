/*
 * Follows the same flow as the change-password screen. Both new-password fields must be filled and
 * equal before AccountManager updates the password under the given token. The view hears only of
 * success, and AccountManager's observers are cleared on destroy.
 */
package com.raltefen.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.login.AccountManager;
import com.raltefen.login.contract.ResetPasswordContract;

public class ResetPasswordPresenter extends BasePresenterImpl<ResetPasswordContract.ResetPasswordView> implements ResetPasswordContract.ResetPasswordPresenter {

    //新密码
    public ObservableField<String> newPassword = new ObservableField<>("");
    //确认新密码
    public ObservableField<String> newCheckPassword = new ObservableField<>("");

    public ResetPasswordPresenter(Context context, ResetPasswordContract.ResetPasswordView resetPasswordView) {
        super(context, resetPasswordView);
    }

    @Override
    public void resetPassword(String mToken) {
        // The first failing check shows its toast and returns; for example, a filled first field
        // with an empty second stops at the second check.
        if(TextUtils.isEmpty(newPassword.get())){
            ToastUtils.showToast("请输入密码");
            return;
        }

        if(TextUtils.isEmpty(newCheckPassword.get())){
            ToastUtils.showToast("请再次输入新密码");
            return;
        }

        if (!TextUtils.equals(newPassword.get(),newCheckPassword.get())){
            ToastUtils.showToast("两次密码输入不一致");
            return;
        }

        // Sends the confirmation value, which equals newPassword by now. A false result or a
        // missing view changes nothing on screen.
        AccountManager.getInstance().updatePassword(getContext(),mToken, newCheckPassword.get(), aBoolean -> {
            if (aBoolean && getView() != null){
                getView().resetPasswordSuccess();
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        AccountManager.getInstance().clearObservers();
        super.onDestroy(lifecycleOwner);
    }
}

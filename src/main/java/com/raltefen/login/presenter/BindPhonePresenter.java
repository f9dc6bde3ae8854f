/*
 * Backs the bind-phone screen. The view binds to the observable phone field, the send button's
 * text and enable state, and the bind flag. sendVerifyCode checks the phone and asks
 * AccountManager to send a code. On success it hides the agreement on LoginActivity and starts a
 * 60-second countdown that drives mSendText and mSendEnable. completePhone sends the phone, the
 * code and mWxToken to bindPhone; on success it records the login with AccountManager and tells
 * the view. mWxToken is sent as it stands when completePhone runs, so it has to be assigned before
 * then.
 */
package com.raltefen.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.http.response.DisposableCallBack;
import com.raltefen.library.utils.PhoneUtils;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.login.AccountManager;
import com.raltefen.login.R;
import com.raltefen.login.api.LoginRepo;
import com.raltefen.login.bean.LoginBean;
import com.raltefen.login.contract.BindPhoneContract;
import com.raltefen.login.ui.activity.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class BindPhonePresenter extends BasePresenterImpl<BindPhoneContract.BindPhoneView> implements BindPhoneContract.BindPhonePresenter {

    //手机号
    public ObservableField<String> mPhone = new ObservableField<>("");
    //发送文案描述
    public ObservableField<String> mSendText;
    //发送文案状态
    public ObservableField<Boolean> mSendEnable = new ObservableField<>(true);
    //是否可以进行绑定
    public ObservableField<Boolean> isEnableBind = new ObservableField<>(false);
    //微信登录给的token，绑定时带上
    public String mWxToken;

    /**
     * Holds the current countdown subscription, so a repeated send can drop the earlier countdown
     * from mDisposable before starting another.
     */
    private Disposable timerSubscribe;

    public BindPhonePresenter(Context context, BindPhoneContract.BindPhoneView bindPhoneView) {
        super(context, bindPhoneView);
        mSendText = new ObservableField<>("");
        // The label starts as the plain get-code text; sendCodeSuccess later replaces it with the
        // countdown and then with the retry text.
        mSendText.set(getContext().getString(R.string.login_get_verify_code));
    }

    @Override
    public void sendVerifyCode(String smsType) {
        if(TextUtils.isEmpty(mPhone.get())){
            ToastUtils.showToast("请输入手机号");
            return;
        }

        if(PhoneUtils.isNotMobileNO(mPhone.get())){
            ToastUtils.showToast("请输入正确的手机号");
            return;
        }

        AccountManager.getInstance().sendCode(getContext(), smsType, mPhone.get(), aBoolean -> {
            if (aBoolean) {
                // The agreement row is hidden only when this presenter's context is a
                // LoginActivity; for any other host the cast is skipped.
                if (getContext() instanceof LoginActivity) {
                    ((LoginActivity) getContext()).setAgreeVisibility(false);
                }
                sendCodeSuccess();
            }
        });
    }

    @Override
    public void completePhone(String verifyCode) {
        // Only emptiness is checked here, unlike sendVerifyCode, which also checks the phone
        // format.
        if(TextUtils.isEmpty(mPhone.get())){
            ToastUtils.showToast("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }

        // The WeChat login's token ties the phone to that account; the answer logs in.
        addDisposable(LoginRepo.getInstance().bindPhone(mPhone.get(), verifyCode, mWxToken), new DisposableCallBack<LoginBean>() {
            @Override
            protected void onSafeSuccess(LoginBean loginBean) {
                // AccountManager's loginSuccess runs even when the view has gone; only the view
                // callback is guarded.
                AccountManager.getInstance().loginSuccess(loginBean);
                if (getView() != null) {
                    getView().loginSuccess();
                }
            }

            @Override
            protected void onSafeFailed(int error, String errorInfo) {
                // Base failure handling runs first, then the message from the response is shown.
                super.onSafeFailed(error, errorInfo);
                ToastUtils.showNewToast(errorInfo);
            }
        });
    }

    private void sendCodeSuccess() {
        if (timerSubscribe != null) {
            mDisposable.remove(timerSubscribe);
        }

        // interval(0, 1s) emits 0, 1, 2, ...; map turns these into 60, 59, ..., and take(61) stops
        // after 0. The label therefore counts from 60 down to 0 over about a minute and then
        // completes. doOnSubscribe disables the button at once, and onComplete puts up the retry
        // text and re-enables it.
        timerSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(aLong -> 60 - aLong)
                .take(61)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mSendEnable.set(false))
                .subscribe(aLong -> mSendText.set(getContext().getString(R.string.login_resend_verify_code, String.valueOf(aLong))), throwable -> {
                }, () -> {
                    mSendText.set(getContext().getString(R.string.login_get_verify_retry));
                    mSendEnable.set(true);
                });
        // Kept in mDisposable so the next sendCodeSuccess can find it there and remove it.
        mDisposable.add(timerSubscribe);
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        // AccountManager's observers are cleared before the base onDestroy runs.
        AccountManager.getInstance().clearObservers();
        super.onDestroy(lifecycleOwner);
    }
}

/*
 * Backs SMS-code login. The view binds to the phone, whether a code was sent, the sent-to text,
 * and the send button's text, color and enable state. sendCode strips spaces, validates the phone
 * and asks AccountManager to send a code. Its callback updates the sent state on either outcome
 * and starts a 60-second countdown only on success. codeLogin exchanges the phone and code through
 * LoginRepo, marks the session as SMS and records it with AccountManager. For a first login it
 * also opens the change-password page before telling the view.
 */
package com.raltefen.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.http.response.DisposableCallBack;
import com.raltefen.library.utils.PhoneUtils;
import com.raltefen.library.utils.SPUtils;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.login.AccountManager;
import com.raltefen.login.R;
import com.raltefen.login.api.LoginRepo;
import com.raltefen.login.bean.LoginBean;
import com.raltefen.login.contract.SmsLoginContract;
import com.raltefen.login.ui.activity.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * @ClassName: SmsLoginPresenter
 * @Description: 验证码登录
 */
public class SmsLoginPresenter extends BasePresenterImpl<SmsLoginContract.SmsLoginView> implements SmsLoginContract.SmsLoginPresenter {

    //手机号
    public ObservableField<String> mPhone = new ObservableField<>("");
    //是否已经发送验证码
    public ObservableField<Boolean> isSendCode = new ObservableField<>(false);
    //验证码发送到指定手机
    public ObservableField<String> mSendToPhoneText = new ObservableField<>("");
    //发送验证码文案
    public ObservableField<String> mSendText = new ObservableField<>("");
    //验证码发送文案颜色
    public ObservableField<Integer> mSendTextColor = new ObservableField<>(getContext().getResources().getColor(R.color.color_333333));
    //是否可以发送验证码
    public ObservableField<Boolean> mSendEnable = new ObservableField<>(true);


    /**
     * The countdown subscription of the last successful send; a new send drops it from mDisposable
     * first.
     */
    private Disposable timerSubscribe;


    public SmsLoginPresenter(Context context, SmsLoginContract.SmsLoginView smsLoginView) {
        // Field initializers, including the getContext() call for mSendTextColor, run after this
        // super call, so they see the base constructor's work.
        super(context, smsLoginView);

    }


    @Override
    public void sendCode(String mSmsType) {
        // Spaces are removed before both checks and before the send; for example, "123 4567 8901"
        // becomes "12345678901".
        if (TextUtils.isEmpty(mPhone.get().replace(" ", ""))) {
            ToastUtils.showNewToast("请输入手机号");
            return;


        }

        if (PhoneUtils.isNotMobileNO(mPhone.get().replace(" ", ""))) {
            ToastUtils.showNewToast("请输入正确的手机号");
            return;
        }

        AccountManager.getInstance().sendCode(getContext(), mSmsType, mPhone.get().replace(" ", ""), aBoolean -> {
            // The agreement is hidden, the sent-to text is set and isSendCode is raised on both
            // outcomes; only the button state depends on aBoolean.
            if (getContext() instanceof LoginActivity) {
                ((LoginActivity) getContext()).setAgreeVisibility(false);//隐藏服务条款
            }
            // The sent-to text uses the phone as typed, with spaces kept.
            mSendToPhoneText.set(getContext().getString(R.string.login_verify_to_phone, mPhone.get()));
            isSendCode.set(true);
            if (aBoolean) {//发送成功
                sendCodeSuccess();
            } else {
                // On failure the button goes straight to its retry text, default color and enabled
                // state, the same end state as a finished countdown.
                mSendText.set(getContext().getString(R.string.login_get_verify_retry));
                mSendTextColor.set(getContext().getResources().getColor(R.color.color_333333));
                mSendEnable.set(true);
            }
        });
    }

    /**
     * @return java.lang.String
     * @Description 获取安全手机号
     */
    private String getSafePhone(String phone) {
        // A number of any length other than 11 comes back unchanged. An 11-character number keeps
        // its first three and last four characters, so "12345678901" becomes "123***8901".
        if (phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "***" + phone.substring(phone.length() - 4);
    }

    @Override
    public void codeLogin(String verifyCode) {
        // The code is sent without a local emptiness check.
        addDisposable(LoginRepo.getInstance().codeLogin(mPhone.get().replace(" ", ""), verifyCode), new DisposableCallBack<LoginBean>() {
            @Override
            protected void onSafeSuccess(LoginBean loginBean) {
                SPUtils.setSmsLogin(true);
                AccountManager.getInstance().loginSuccess(loginBean);
                if (getView() != null) {
                    // The change-password page opens only while a view is attached, and the view
                    // still gets loginSuccess afterwards. A null userFlag counts as not a first
                    // login.
                    if (Integer.valueOf(1).equals(loginBean.userFlag)) {//首次登录，跳转修改密码
                        ARouter.getInstance()
                                .build("/login/activity_change_password")
                                .withString("sms_phone", mPhone.get().replace(" ", ""))
                                .withString("type_sms", "type_first_change_password")
                                .navigation(getContext());
                    }
                    getView().loginSuccess(loginBean);
                }
            }

            @Override
            protected void onSafeFailed(int error, String errorInfo) {
                // Only the view's loginFailed receives the error; no toast is shown here.
                super.onSafeFailed(error, errorInfo);
                if (getView() != null) {
                    getView().loginFailed(error);
                }
            }
        });
    }

    private void sendCodeSuccess() {
        if (timerSubscribe != null) {
            mDisposable.remove(timerSubscribe);
        }

        // Ticks map to 60 down to 0 (take(61) of 60 - n). Each tick greys the button text and
        // shows the remaining seconds. Completion restores the retry text, the default color and
        // the button that doOnSubscribe disabled.
        timerSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(aLong -> 60 - aLong)
                .take(61)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mSendEnable.set(false))
                .subscribe(aLong -> {
                    mSendTextColor.set(getContext().getResources().getColor(R.color.color_afafaf));
                    mSendText.set(getContext().getString(R.string.login_resend_verify_code, String.valueOf(aLong)));
                }, throwable -> {
                }, () -> {
                    mSendText.set(getContext().getString(R.string.login_get_verify_retry));
                    mSendTextColor.set(getContext().getResources().getColor(R.color.color_333333));
                    mSendEnable.set(true);
                });
        mDisposable.add(timerSubscribe);
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        // Clears AccountManager's observers before the base teardown.
        AccountManager.getInstance().clearObservers();
        super.onDestroy(lifecycleOwner);
    }
}

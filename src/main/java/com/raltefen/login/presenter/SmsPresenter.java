/*
 * Runs the SMS-code screen: the user asks for a code, it is verified or used to log in, and a
 * resend countdown is driven through data-bound observable fields. sendCode checks the phone, asks
 * AccountManager to send a code and, on success, starts the countdown in sendCodeSuccess. The
 * countdown and the button fields it drives (mSendText, mSendTextColor, mSendEnable) are shared
 * between those two methods. next verifies a code and routes to the password screen. codeLogin and
 * logoffCaptcha call LoginRepo through addDisposable and report back to the view. onDestroy
 * detaches AccountManager observers before the base teardown.
 */
package com.raltefen.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.http.response.DisposableCallBack;
import com.raltefen.library.http.response.DisposableEmptyCallBack;
import com.raltefen.library.utils.PhoneUtils;
import com.raltefen.library.utils.SPUtils;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.login.AccountManager;
import com.raltefen.login.R;
import com.raltefen.login.api.LoginRepo;
import com.raltefen.login.bean.LoginBean;
import com.raltefen.login.contract.SmsContract;
import com.raltefen.login.ui.activity.LoginActivity;
import com.raltefen.pub_mod.UserHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SmsPresenter extends BasePresenterImpl<SmsContract.SmsView> implements SmsContract.SmsPresenter {

    public ObservableField<String> mPhone = new ObservableField<>("");
    public ObservableField<Boolean> isSendCode = new ObservableField<>(false);
    public ObservableField<String> mSendToPhoneText = new ObservableField<>("");

    public ObservableField<String> mSendText = new ObservableField<>("");
    /**
     * Calling getContext() in a field initializer relies on the base constructor having stored the
     * context, since initializers run only after super(context, view) returns.
     */
    public ObservableField<Integer> mSendTextColor = new ObservableField<>(getContext().getResources().getColor(R.color.color_333333));
    public ObservableField<Boolean> mSendEnable = new ObservableField<>(true);
    public ObservableField<Boolean> mIsMsm = new ObservableField<Boolean>(true);

    private Disposable timerSubscribe;

    public SmsPresenter(Context context, SmsContract.SmsView view) {
        super(context, view);
    }

    @Override
    public void sendCode(String type) {
        // The empty check comes first, so the format check below never sees an empty number.
        if (TextUtils.isEmpty(mPhone.get())) {
            ToastUtils.showToast("请输入手机号");
            return;
        }
        if (PhoneUtils.isNotMobileNO(mPhone.get())) {
            ToastUtils.showToast("请输入正确的手机号");
            return;
        }
        // The "sent to" text and isSendCode are set whatever the outcome; only the button state
        // depends on isSuccess.
        AccountManager.getInstance().sendCode(getContext(), type, mPhone.get(), isSuccess -> {
            mSendToPhoneText.set(getContext().getString(R.string.login_verify_to_phone, mPhone.get()));
            isSendCode.set(true);
            if (isSuccess) {
                // The agreement row is hidden only when this presenter is hosted by LoginActivity;
                // other hosts skip it.
                if (getContext() instanceof LoginActivity) {
                    ((LoginActivity) getContext()).setAgreeVisibility(false);
                }
                sendCodeSuccess();
            } else {
                // On failure the send button goes straight back to its enabled retry state with no
                // countdown.
                mSendText.set(getContext().getString(R.string.login_get_verify_retry));
                mSendTextColor.set(getContext().getResources().getColor(R.color.color_333333));
                mSendEnable.set(true);
            }
        });
    }

    private String getSafePhone(String phone) {
        if (phone.length() != 11) return phone;
        StringBuilder builder = new StringBuilder();
        builder.append(phone.substring(0, 3))
                .append("***")
                .append(phone.substring(phone.length() - 4));
        return builder.toString();
    }

    public void next(String code, String typeSms) {
        if (TextUtils.isEmpty(mPhone.get())){
            ToastUtils.showToast("手机号不能为空");
            return;
        }
        // A failed check only clears mIsMsm for the bound layout to react; nothing is shown here.
        AccountManager.getInstance().verifyCode(getContext(), mPhone.get(), code, isSuccess -> {
            if (!isSuccess){
                mIsMsm.set(false);
            }else {
                // The "sms_phone" and "type_sms" extras are the keys the change-password screen's
                // injector reads back into its fields.
                ARouter.getInstance().build("/login/activity_change_password")
                        .withString("sms_phone", mPhone.get())
                        .withString("type_sms", typeSms)
                        .navigation(getContext());
                // The current screen closes after navigating, so back from the password screen
                // skips it.
                getView().finish();
            }
        });
    }

    @Override
    public void codeLogin(String code) {
        addDisposable(LoginRepo.getInstance().codeLogin(mPhone.get(), code), new DisposableCallBack<LoginBean>() {
            @Override
            protected void onSafeSuccess(LoginBean bean) {
                // The SMS-login flag is stored before AccountManager takes the bean, and the view
                // is told last, only if it is still attached.
                SPUtils.setSmsLogin(true);
                AccountManager.getInstance().loginSuccess(bean);
                if (getView() != null) {
                    getView().loginSuccess();
                }
            }

            @Override
            protected void onSafeFailed(int errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
                ToastUtils.showToast(msg);
                if (getView() != null) {
                    getView().loginFailed(errorCode);
                }
            }
        });
    }

    private void sendCodeSuccess() {
        // Any earlier countdown is dropped from mDisposable before a new one starts, so a resend
        // does not leave two timers writing the same text.
        if (timerSubscribe != null) {
            mDisposable.remove(timerSubscribe);
        }
        // interval(0, 1s) emits 0, 1, 2… at once and then every second; mapped through 60 - n this
        // gives 60, 59 … 0, and take(61) stops right after 0. For example, the third tick (n = 2)
        // shows 58. Ticks are moved to the main thread before touching the bound fields, the
        // button is disabled at subscription, errors are ignored, and completion restores the
        // enabled retry state.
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

    public void logoffCaptcha(String phone,String code){
        addDisposable(LoginRepo.getInstance().logoffCaptcha(phone,code), new DisposableEmptyCallBack<String>() {
            @Override
            protected void onSafeSuccess(String result) {
                // On success the in-memory user and the stored user info and token are all cleared
                // before the view is told.
                UserHelper.getInstance().clear();
                SPUtils.setUserInfo("");
                SPUtils.setToken("");
                getView().logoffCaptchaSuccess();
            }

            @Override
            protected void onSafeFailed(int errorCode, String message) {
                super.onSafeFailed(errorCode, message);
                ToastUtils.showToast(message);
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // AccountManager observers are cleared before the base teardown runs.
        AccountManager.getInstance().clearObservers();
        super.onDestroy(owner);
    }
}

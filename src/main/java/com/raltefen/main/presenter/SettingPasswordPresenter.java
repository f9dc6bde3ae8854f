/*
 * Drives a phone-verification step before a password change. It sends a code to the logged-in
 * user's phone, runs a resend countdown after a successful send, and checks the entered code. The
 * three ObservableFields are data-binding state for the hint text, the resend button label and
 * whether that button can be pressed. The countdown's disposable is kept in timerSubscribe so a
 * new countdown replaces a running one.
 */
package com.raltefen.main.presenter;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.main.R;
import com.raltefen.main.contract.SettingPasswordContract;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.service.LoginServiceProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SettingPasswordPresenter extends BasePresenterImpl<SettingPasswordContract.SettingPasswordView> implements SettingPasswordContract.SettingPasswordPresenter {
    public ObservableField<String> mSendToPhoneText = new ObservableField<>("");
    public ObservableField<String> mSendText = new ObservableField<>("");
    public ObservableField<Boolean> mSendEnable = new ObservableField<>(false);
    private Disposable timerSubscribe;

    public SettingPasswordPresenter(Context context, SettingPasswordContract.SettingPasswordView view) {
        super(context, view);
        // The hint is set at construction and again after each successful send, so it shows the
        // phone number current at that time.
        mSendToPhoneText.set(getContext().getString(R.string.login_verify_to_phone, UserHelper.getInstance().getPhone()));
    }

    @Override
    public void sendCode() {
        // A failed send keeps the button enabled and shows a retry message without starting a
        // countdown.
        LoginServiceProvider.getInstance().sendCode(getContext(), "2", UserHelper.getInstance().getPhone(), b -> {
            if (b) {
                mSendToPhoneText.set(getContext().getString(R.string.login_verify_to_phone, UserHelper.getInstance().getPhone()));
                sendCodeSuccess();
            } else {
                mSendEnable.set(true);
                mSendText.set("稍后重试");
            }
        });
    }

    @Override
    public void next(String code) {
        LoginServiceProvider.getInstance().verifyCode(getContext(), UserHelper.getInstance().getPhone(), code, b -> {
            if (b && getView() != null) {
                getView().verifySuccess();
            }
        });
    }

    private void sendCodeSuccess() {
        if (timerSubscribe != null) {
            // Removing the old timer from mDisposable disposes it, so two countdowns never write
            // mSendText at once.
            mDisposable.remove(timerSubscribe);
        }
        // interval emits 0, 1, 2… each second starting now, and map turns these into 60, 59, …, 0.
        // take(61) completes after 0, so the label shows 61 values over about 60 seconds. The
        // completion handler then sets the retry text and re-enables the button.
        timerSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS).map(l -> 60 - l).take(61).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> {
            mSendEnable.set(false);
        }).subscribe(l -> mSendText.set(getContext().getString(R.string.login_resend_verify_code, String.valueOf(l))), e -> {
        }, () -> {
            mSendText.set(getContext().getString(R.string.login_get_verify_retry));
            mSendEnable.set(true);
        });
        mDisposable.add(timerSubscribe);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        LoginServiceProvider.getInstance().clear();
        super.onDestroy(owner);
    }
}

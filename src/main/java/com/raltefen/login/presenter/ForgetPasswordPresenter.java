/*
 * Runs the first step of password recovery. The view binds to the phone field and to the send
 * button's text and enable state. sendVerifyCode validates the phone, asks AccountManager to send
 * a code of the given type and, on success, starts a 60-second countdown on the button. next asks
 * AccountManager to verify the phone and code. When that passes, it posts a LoginEvent carrying
 * the phone on the default EventBus so the flow can move on.
 */
package com.raltefen.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.utils.PhoneUtils;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.login.AccountManager;
import com.raltefen.login.R;
import com.raltefen.login.contract.ForgetPasswordContract;
import com.raltefen.login.event.LoginEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName: ForgetPasswordPresenter
 * @Description:     忘记密码
 */
public class ForgetPasswordPresenter extends BasePresenterImpl<ForgetPasswordContract.ForgetPasswordView> implements ForgetPasswordContract.ForgetPasswordPresenter {

    //手机号
    public ObservableField<String> mPhone = new ObservableField<>("");
    //发送文案描述
    public ObservableField<String> mSendText;
    //发送文案状态
    public ObservableField<Boolean> mSendEnable = new ObservableField<>(true);

    /**
     * The countdown of the latest successful send; it is replaced on each new success.
     */
    private Disposable timerSubscribe;


    public ForgetPasswordPresenter(Context context, ForgetPasswordContract.ForgetPasswordView forgetPasswordView) {
        super(context, forgetPasswordView);
        mSendText = new ObservableField<>("");
        mSendText.set(getContext().getString(R.string.login_get_verify_code));
    }

    @Override
    public void sendVerifyCode(String mSmsType) {
        // An empty phone is rejected before the format check, so each case gets its own message.
        if(TextUtils.isEmpty(mPhone.get())){
            ToastUtils.showToast("手机号不能为空");
            return;
        }
        if(PhoneUtils.isNotMobileNO(mPhone.get())){
            ToastUtils.showToast("请输入正确的手机号");
            return;
        }

        AccountManager.getInstance().sendCode(getContext(),mSmsType,mPhone.get(),aBoolean -> {
            if(aBoolean){
                sendCodeSuccess();
            }
        });
    }

    /**
     * @Description 下一步，先验证手机号
     */
    @Override
    public void next(String verifyCode) {
        // Only the phone is checked here; an empty verifyCode goes to AccountManager unchanged.
        if(TextUtils.isEmpty(mPhone.get())){
            ToastUtils.showToast("手机号不能为空");
            return;
        }
        // Nothing is posted when verification fails, because the callback just returns.
        AccountManager.getInstance().verifyCode(getContext(), mPhone.get(), verifyCode, b -> {
            if(!b){
                return;
            }
            //验证通过，发送类型为6的LoginEvent
            EventBus.getDefault().post(new LoginEvent(6, mPhone.get()));
        });
    }

    private void sendCodeSuccess(){
        if (timerSubscribe != null) {
            mDisposable.remove(timerSubscribe);
        }

        // Emits 60 down to 0 once a second (interval values 0..60 mapped by 60 - n and cut by
        // take(61)). It then completes, restoring the retry text and enabling the button that
        // doOnSubscribe disabled.
        timerSubscribe = Observable.interval(0,1, TimeUnit.SECONDS)
                .map(aLong -> 60 - aLong)
                .take(61)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mSendEnable.set(false))
                .subscribe(aLong -> mSendText.set(getContext().getString(R.string.login_resend_verify_code,String.valueOf(aLong))), throwable -> {
                }, () -> {
                    mSendText.set(getContext().getString(R.string.login_get_verify_retry));
                    mSendEnable.set(true);
                });
        mDisposable.add(timerSubscribe);
    }


    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        // Observers are cleared through AccountManager before the base teardown.
        AccountManager.getInstance().clearObservers();
        super.onDestroy(lifecycleOwner);
    }
}

/*
 * Verification-code screen for resetting or changing a password and for cancelling an account. The
 * route extras are injected first; type then picks a codeType, a code is requested once at start,
 * and the clipboard is checked on every resume to prefill the code. For the password types,
 * completing the code moves on through the presenter. A cancellation needs the cancel button, and
 * its success posts LogoutEvent and closes the screen.
 */
package com.raltefen.login.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltefen.common.base.BaseActivity;
import com.raltefen.common.event.LogoutEvent;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.common.widget.VerificationCodeInputView;
import com.raltefen.library.utils.PhoneUtils;
import com.raltefen.library.utils.SoftInputUtils;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.login.R;
import com.raltefen.login.contract.SmsContract;
import com.raltefen.login.databinding.ActivitySmsBinding;
import com.raltefen.login.presenter.SmsPresenter;
import com.raltefen.login.ui.utils.ClipUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/login/activity_sms")
public class SmsActivity extends BaseActivity<SmsPresenter, ActivitySmsBinding> implements SmsContract.SmsView {

    public static final String SMS_PHONE = "sms_phone";
    public String phone;
    public static final String TYPE_SMS = "type_sms";
    public String type;
    public static final String TYPE_FORGET_PASSWORD = "type_forget_password";
    public static final String TYPE_CHANGE_PASSWORD = "type_change_password";
    public static final String TYPE_FIRST_CHANGE_PASSWORD = "type_first_change_password";
    public static final String TYPE_CANCELLATION = "type_cancellation";
    /**
     * "2" for forget or change password, "3" for cancellation, and null for any other type. It is
     * sent with every sendCode call.
     */
    private String codeType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms;
    }

    @Override
    protected SmsPresenter createPresenter() {
        return new SmsPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection has to come first: phone and type are null until it runs.
        RouterUtils.inject(this);
        mBinding.setOnClick(this);
        mBinding.setPresenter(mPresenter);
        mPresenter.mPhone.set(phone);
        initViewByType();
    }

    private void initViewByType() {
        // If type is null, equals throws. The exception is caught and printed, and codeType stays
        // null.
        try {
            if (type.equals(TYPE_FORGET_PASSWORD) || type.equals(TYPE_CHANGE_PASSWORD)) {
                mBinding.titleView.rightBtTv.setVisibility(View.GONE);
                codeType = "2";
            } else if (type.equals(TYPE_CANCELLATION)) {
                //注销账户
                codeType = "3";
                mBinding.cancellationTv.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        getClipboardData();
    }

    private void getClipboardData() {
        // Posting to the decor view defers the clipboard read until after onResume returns.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                String smsNo = ClipUtils.paste(SmsActivity.this);
                // Only a clipboard string that isSmSNO accepts replaces the input, and the old
                // digits are cleared first.
                if (PhoneUtils.isSmSNO(smsNo)) {
                    mBinding.etSmsCode.clearCode();
                    mBinding.etSmsCode.setCode(smsNo);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // A code is requested once when the screen opens. The send button requests another.
        mPresenter.sendCode(codeType);
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.tv_send) {
            mPresenter.sendCode(codeType);
        } else if (id == R.id.left_back_ll) {
            finish();
        } else if (id == R.id.cancellation_tv) {
            if (mBinding.etSmsCode.getCode().length() != 0) {
                // Spaces are stripped from the phone, so "138 0000 1111" is sent as "13800001111".
                mPresenter.logoffCaptcha(phone.replace(" ", ""), mBinding.etSmsCode.getCode());
            } else {
                ToastUtils.showToast("请输入验证码");
            }
        }

    }

    @Override
    protected void initListener() {
        mBinding.etSmsCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String code) {
                // For the password types a completed code moves straight on. For cancellation it
                // only hides the keyboard, and the cancel button still has to be pressed. Other
                // types do nothing.
                if (type.equals(TYPE_FORGET_PASSWORD) || type.equals(TYPE_CHANGE_PASSWORD)) {
                    mPresenter.next(code, type);
                } else if (type.equals(TYPE_CANCELLATION)) {
                    SoftInputUtils.hideSoftInput(SmsActivity.this);
                }
            }

            @Override
            public void onChange(String code) {
                // Any edit sets mIsMsm to true.
                mPresenter.mIsMsm.set(true);
            }
        });
    }

    @Override
    public void loginSuccess() {
        // A LogoutEvent is posted, but this screen stays open.
        EventBus.getDefault().post(new LogoutEvent());
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailed(int errorCode) {

    }

    @Override
    public void logoffCaptchaSuccess() {
        ToastUtils.showToast("帐号注销成功");
        EventBus.getDefault().post(new LogoutEvent());
        finish();
    }

    @Override
    public void loginFailed(int errorCode) {
        ToastUtils.showNewToast("验证码错误");
    }
}

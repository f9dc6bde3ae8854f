/*
 * SMS code login with two stages on one screen. In the phone stage, the login button switches the
 * host to the code view, asks the presenter for a type "1" code and focuses the code box; under
 * LoginActivity this happens only after the agreement check. A full code goes to codeLogin. On
 * each resume, clipboard text that passes the SMS-code test is filled into the box. back either
 * leaves the screen from the phone stage or resets the code stage and shows the phone view again.
 */
package com.raltefen.login.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltefen.common.base.BaseFragment;
import com.raltefen.common.event.LogoutEvent;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.common.widget.VerificationCodeInputView;
import com.raltefen.library.utils.PhoneUtils;
import com.raltefen.library.utils.SoftInputUtils;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.login.R;
import com.raltefen.login.bean.LoginBean;
import com.raltefen.login.contract.SmsLoginContract;
import com.raltefen.login.databinding.FragmentSmsLoginBinding;
import com.raltefen.login.event.LoginEvent;
import com.raltefen.login.presenter.SmsLoginPresenter;
import com.raltefen.login.ui.activity.LoginActivity;
import com.raltefen.login.ui.utils.ButtonBgUtils;
import com.raltefen.login.ui.utils.ClipUtils;
import com.raltefen.pub_mod.utils.BiUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/login/fragment_sms")
public class SmsLoginFragment extends BaseFragment<SmsLoginPresenter, FragmentSmsLoginBinding> implements SmsLoginContract.SmsLoginView {

    @Autowired
    public String mPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sms_login;
    }

    @Override
    protected SmsLoginPresenter createPresenter() {
        return new SmsLoginPresenter(mContext, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        RouterUtils.inject(this);
        mBinding.setOnClick(this);
        mBinding.setPresenter(mPresenter);
        mPresenter.mPhone.set(mPhone);
        // The error line starts INVISIBLE, which keeps its space in the layout; back later sets it
        // GONE.
        mBinding.tvSmsErrorInfo.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_to_password) {
            BiUtils.saveBi(getContext(), BiUtils.getBiBean(getContext(), 1006001103));
            // Type 0 carries the current phone for the switch to password login;
            // PasswordLoginFragment posts type 1 for the reverse.
            EventBus.getDefault().post(new LoginEvent(0, mPresenter.mPhone.get()));
        } else if (id == R.id.tv_login) {
            BiUtils.saveBi(getContext(), BiUtils.getBiBean(getContext(), 1006001102));
            if (getActivity() instanceof LoginActivity) {
                ((LoginActivity) getActivity()).isAgreement(() -> {
                    ((LoginActivity) getActivity()).showSms(true);
                    mPresenter.sendCode("1");
                    getEtFocus(mBinding.etSmsCode.getmEditText());
                });
            } else {
                // Outside LoginActivity there is no agreement check and no code-view switch, so
                // only the send and the focus steps run.
                mPresenter.sendCode("1");
                getEtFocus(mBinding.etSmsCode.getmEditText());
            }
        } else if (id == R.id.tv_send) {
            // A resend first hides any earlier error, so an old message does not sit under the new
            // code.
            mBinding.tvSmsErrorInfo.setVisibility(View.INVISIBLE);
            mPresenter.sendCode("1");
        } else if (id == R.id.iv_wechat_login) {
            if (mContext instanceof LoginActivity) {
                ((LoginActivity) mContext).wxLogin();
            }
        }
    }

    /**
     * Focus and the soft keyboard are requested 200 ms later, after showSms has had a chance to
     * show the code box. requestFocus does nothing useful on a view that is not yet visible.
     */
    private void getEtFocus(EditText et) {
        et.postDelayed(new Runnable() {
            @Override
            public void run() {
                //EditText 获取焦点
                et.setFocusable(true);
                et.setFocusableInTouchMode(true);
                et.requestFocus();
                //显示软键盘
                SoftInputUtils.showSoftInput(getContext(), et);
            }
        }, 200);
    }

    @Override
    protected void initListener() {
        mBinding.etSmsCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String lastVerifyCode) {
                mPresenter.codeLogin(lastVerifyCode);
            }

            @Override
            public void onChange(String changeValue) {
                // Any edit hides the error line, so a wrong-code message goes away as soon as the
                // user retypes.
                mBinding.tvSmsErrorInfo.setVisibility(View.INVISIBLE);
            }
        });

        // Only the phone is checked here: the login button looks ready once the stripped input has
        // 11 characters.
        ButtonBgUtils.changeBgByEdit(mBinding.etPhone, mBinding.tvLogin, () -> {
            String phone = mBinding.etPhone.getText().toString().trim().replace(" ", "");
            return !TextUtils.isEmpty(phone) && phone.length() == 11;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The clipboard is checked on every resume, so a code copied elsewhere while this screen
        // was in the background is picked up on return.
        getClipboardData();
    }

    private void getClipboardData() {
        // The read is posted to the decor view, so it runs on the UI thread after the pending
        // layout pass instead of inside onResume.
        getActivity().getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                //读取剪切板内容，是验证码则自动填入
                String clipboard = ClipUtils.paste(mContext);
                if (PhoneUtils.isSmSNO(clipboard)) {
                    // The box is cleared first, so a partial entry does not mix with the pasted
                    // code.
                    mBinding.etSmsCode.clearCode();
                    mBinding.etSmsCode.setCode(clipboard);
                }
            }
        });
    }

    @Override
    public void loginSuccess(LoginBean bean) {
        // Same ending as password login: a LogoutEvent is posted, then the host closes with result
        // code 200.
        EventBus.getDefault().post(new LogoutEvent());
        if (mContext instanceof LoginActivity) {
            ((LoginActivity) mContext).setResult(200);
            ((LoginActivity) mContext).finish();
        }
    }

    public void back() {
        // A visible phoneClay means the phone stage is active. Back then leaves the activity with
        // the top-to-bottom close animation in place of the default.
        if (mBinding.phoneClay.isShown()) {
            getActivity().finish();
            getActivity().overridePendingTransition(0, R.anim.activity_close_from_top_to_bottom);
            return;
        }

        // Otherwise back undoes the code stage: isSendCode goes false, the code and the error line
        // are cleared, the host returns to the phone view, and the keyboard is hidden.
        mPresenter.isSendCode.set(false);
        mBinding.etSmsCode.clearCode();
        mBinding.tvSmsErrorInfo.setVisibility(View.GONE);
        ((LoginActivity) getActivity()).showSms(false);
        SoftInputUtils.hideSoftInput(getActivity());
    }


    @Override
    public void loginFailed(int code) {
        // Every failure shows the same toast; the code argument is not looked at.
        ToastUtils.showNewToast("验证码错误");
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only messages whose what is 200 are handled, and they just hide the error line.
            if (msg.what == 200) {
                mBinding.tvSmsErrorInfo.setVisibility(View.INVISIBLE);
            }
        }
    };
}

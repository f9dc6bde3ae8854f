/*
 * Hosts the login screens: fragments for SMS login, password login and phone binding take turns in
 * one container, switched by LoginEvent messages that this activity both posts and receives on the
 * EventBus. The title bar's right button shows the label of the mode not currently shown, and
 * onClick and onKeyDown read that text to decide which mode to switch to. The agreement checkbox
 * state is kept here, and fragments run their actions through isAgreement so that the terms and
 * the network are checked first. On success, a LogoutEvent is posted, the result 200 is set and
 * the activity closes.
 */
package com.raltefen.login.ui.activity;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltefen.ability.HiAbility;
import com.raltefen.common.base.BaseActivity;
import com.raltefen.common.event.LogoutEvent;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.common.utils.DialogSystemUtils;
import com.raltefen.library.http.Network;
import com.raltefen.library.utils.FragmentUtils;
import com.raltefen.library.utils.SPUtils;
import com.raltefen.library.utils.SoftInputUtils;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.login.R;
import com.raltefen.login.contract.LoginContract;
import com.raltefen.login.databinding.ActivityLoginBinding;
import com.raltefen.login.event.LoginEvent;
import com.raltefen.login.presenter.LoginPresenter;
import com.raltefen.login.ui.fragment.PasswordLoginFragment;
import com.raltefen.login.ui.fragment.SmsLoginFragment;
import com.raltefen.pub_mod.utils.BiUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/login/activity")
public class LoginActivity extends BaseActivity<LoginPresenter, ActivityLoginBinding> implements LoginContract.LoginView {

    private List<Integer> fragments = new ArrayList<>();
    private FragmentManager mFragmentManager;
    /**
     * The fragment now in the container, or null before the first LoginEvent. It is passed to
     * replaceFragment as the one to swap out, and the phone hand-over and back handling branch on
     * its type.
     */
    private Fragment mCurFragment;
    /**
     * Agreement checkbox state, flipped only by taps on select_aiv. It starts unchecked, so the
     * first gated action shows the confirm dialog.
     */
    private boolean isAgreement = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The guard keeps the subscriber from being registered twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The binding sends view clicks to onClick below.
        mBinding.setOnClick(this);
        mBinding.titleView.leftBackIv.setVisibility(View.GONE);
        mBinding.titleView.leftCloseIv.setVisibility(View.VISIBLE);
        mBinding.titleView.leftBackTv.setVisibility(View.GONE);
        mBinding.titleView.rightBtTv.setVisibility(View.VISIBLE);
        mBinding.titleView.rightBtTv.setTextColor(ContextCompat.getColor(this, R.color.color_5d646e));
        mBinding.titleView.rightBtTv.setText(R.string.login_password_text);
        mFragmentManager = getSupportFragmentManager();
        // The first screen comes from the stored preference. The handler is called directly rather
        // than posted, so a fragment is already in place when initView returns.
        if (SPUtils.isSmsLogin()) {
            onLoginMainEvent(new LoginEvent(1));
        } else {
            onLoginMainEvent(new LoginEvent(0));
        }

        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvAgreement.setText(mPresenter.getSpannableBuilder());
    }

    /**
     * Login types: 1 = SMS, 0 = password, 2 = bind phone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginMainEvent(LoginEvent loginEvent) {
        // The phone typed so far is passed on so the next fragment can show it. The bind-phone
        // fragment gets the WeChat login's token instead.
        Bundle bundle = new Bundle();
        bundle.putString("mPhone", loginEvent.mPhone);
        Fragment fragment;
        mBinding.titleView.leftCloseIv.setVisibility(View.VISIBLE);
        SoftInputUtils.hideSoftInput(this);
        // Each login branch sets the right button to the label of the other mode. The bind-phone
        // branch leaves the button text as it was.
        if (1 == loginEvent.loginType) {
            fragment = RouterUtils.getFragment(this, "/login/fragment_sms", bundle);
            mBinding.titleView.rightBtTv.setText(R.string.login_password_text);
        } else if (loginEvent.loginType == 0) {
            mBinding.titleView.rightBtTv.setText("短信验证码登录");
            fragment = RouterUtils.getFragment(this, "/login/fragment_password", bundle);
        } else if (2 == loginEvent.loginType) {
            bundle.putString("wxToken", loginEvent.wxToken);
            fragment = RouterUtils.getFragment(this, "/login/fragment_bind_phone", bundle);
        } else {
            return;
        }
        FragmentUtils.replaceFragment(getSupportFragmentManager(), mBinding.llFragmentContainer.getId(), mCurFragment, fragment);
        // This is updated only after the swap, so the next event replaces the fragment just shown.
        mCurFragment = fragment;
    }

    /**
     * The phone typed in the fragment shown, for the next one.
     */
    private String currentPhone() {
        // The phone is read from the fragment's presenter field. For the bind-phone fragment, or
        // before any fragment is shown, the next screen gets "".
        if (mCurFragment instanceof SmsLoginFragment) {
            return ((SmsLoginFragment) mCurFragment).mPresenter.mPhone.get();
        }
        if (mCurFragment instanceof PasswordLoginFragment) {
            return ((PasswordLoginFragment) mCurFragment).mPresenter.mPhone.get();
        }
        return "";
    }

    @Override
    public void loginSuccess() {
        // As the login fragments do: listeners hear LogoutEvent on a login too.
        EventBus.getDefault().post(new LogoutEvent());
        // Callers that started this screen for a result receive 200 on success.
        setResult(200);
        finish();
    }

    public void wxLogin() {
        // Whatever result the callback returns goes straight to the presenter's wxLogin.
        HiAbility.getInstance().wxLogin(LoginActivity.this, result -> mPresenter.wxLogin(result));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // The SMS fragment handles the title back itself. Any other screen closes the activity
        // with the top-to-bottom exit animation.
        if (id == R.id.left_back_ll) {
            if (mCurFragment instanceof SmsLoginFragment) {
                ((SmsLoginFragment) mCurFragment).back();
            } else {
                finish();
                overridePendingTransition(0, R.anim.activity_close_from_top_to_bottom);
            }

        } else if (id == R.id.select_aiv) {
            if (isAgreement) {
                mBinding.selectAiv.setBackgroundResource(R.mipmap.login_agreement_unselect);
                isAgreement = false;
            } else {
                mBinding.selectAiv.setBackgroundResource(R.mipmap.login_agreement_select);
                isAgreement = true;
            }
        } else if (id == R.id.right_bt_tv) {
            // When the button shows the SMS label, the password fragment is on screen, so the tap
            // switches to SMS. Otherwise it switches to password and first saves a BiUtils record
            // built with a fixed id.
            if (mBinding.titleView.rightBtTv.getText().toString().equals("短信验证码登录")) {
                EventBus.getDefault().post(new LoginEvent(1, currentPhone()));
            } else {
                BiUtils.saveBi(this, BiUtils.getBiBean(this, 1006001103));
                EventBus.getDefault().post(new LoginEvent(0, currentPhone()));
            }
        }

    }

    /**
     * The listener runs only if the network is available. When the box is unchecked, the keyboard
     * is hidden and a confirm dialog is shown instead. Confirming it runs the listener but does
     * not set isAgreement, so the dialog appears again on the next call. Declining does nothing.
     */
    public void isAgreement(AgreementListener agreementListener) {
        if (isAgreement) {
            if (Network.isNetWorkAvailable(this)) {
                agreementListener.agreement();
            } else {
                ToastUtils.showNewToast(getString(R.string.login_network_error));
            }
        } else {
            SoftInputUtils.hideSoftInput(this);
            DialogSystemUtils.Builder.with(this, isConfirmed -> {
                if (isConfirmed) {
                    if (Network.isNetWorkAvailable(this)) {
                        agreementListener.agreement();
                    } else {
                        ToastUtils.showNewToast(getString(R.string.login_network_error));
                    }
                }
            }).show();
        }
    }


    public void setAgreeVisibility(boolean visibility) {
        // The agreement text and its checkbox are always shown or hidden together.
        mBinding.tvAgreement.setVisibility(visibility ? View.VISIBLE : View.GONE);
        mBinding.selectAiv.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With no login fragment shown (bind phone), back is consumed. With the password
        // fragment, back switches to SMS login. With the SMS fragment, it goes to the fragment's
        // back().
        if (mCurFragment instanceof PasswordLoginFragment || mCurFragment instanceof SmsLoginFragment) {
            // Only the key-down of back is handled here. The key-up and every other key go on to
            // the default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (mBinding.titleView.rightBtTv.getText().toString().equals("短信验证码登录")) {
                    SoftInputUtils.hideSoftInput(this);
                    EventBus.getDefault().post(new LoginEvent(1, currentPhone()));
                    return true;
                }
                if (mCurFragment instanceof SmsLoginFragment) {
                    ((SmsLoginFragment) mCurFragment).back();
                    return true;
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed even though nothing is done.
            return true;
        }

        // When back is not consumed above, it gets the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean isDark() {
        return false;
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering stops the bus from delivering events to, and holding on to, the
            // destroyed activity.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void loginFailed(int resultCode) {

    }

    public void showSms(boolean isVisibility) {
        // true is the code-entry state: the mode switch and agreement are hidden, and a back arrow
        // replaces the close icon. false restores the entry layout.
        if (isVisibility) {
            mBinding.titleView.rightBtTv.setVisibility(View.GONE);
            mBinding.titleView.leftBackIv.setVisibility(View.VISIBLE);
            mBinding.titleView.leftCloseIv.setVisibility(View.GONE);
            setAgreeVisibility(false);
        } else {
            mBinding.titleView.rightBtTv.setVisibility(View.VISIBLE);
            mBinding.titleView.leftBackIv.setVisibility(View.GONE);
            mBinding.titleView.leftCloseIv.setVisibility(View.VISIBLE);
            setAgreeVisibility(true);
        }
    }

    /**
     * A callback that isAgreement runs once the terms are accepted and the network is up.
     */
    public interface AgreementListener {
        void agreement();
    }
}

/*
 * Password login screen driven by LoginPresenter. The route's phone is injected and copied into
 * the presenter's observable phone, which the layout is bound to. The login button saves a
 * tracking event and runs login, behind LoginActivity's agreement check when that activity hosts
 * it. Switching to SMS login posts a LoginEvent with the current phone. Success posts a
 * LogoutEvent and closes LoginActivity with result code 200.
 */
package com.raltefen.login.ui.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltefen.common.base.BaseFragment;
import com.raltefen.common.event.LogoutEvent;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.login.R;
import com.raltefen.login.contract.LoginContract;
import com.raltefen.login.databinding.FragmentPasswordLoginBinding;
import com.raltefen.login.event.LoginEvent;
import com.raltefen.login.presenter.LoginPresenter;
import com.raltefen.login.ui.activity.LoginActivity;
import com.raltefen.login.ui.utils.ButtonBgUtils;
import com.raltefen.pub_mod.utils.BiUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/login/fragment_password")
public class PasswordLoginFragment extends BaseFragment<LoginPresenter, FragmentPasswordLoginBinding> implements LoginContract.LoginView {

    @Autowired
    public String mPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_password_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(mContext, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        RouterUtils.inject(this);
        mBinding.setOnClick(this);
        mBinding.setPresenter(mPresenter);
        // inject must run before this copy; otherwise the presenter's phone is set from a null
        // field.
        mPresenter.mPhone.set(mPhone);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_password_forget) {
            // A tracking record with a fixed numeric id is saved before each routed action; login
            // saves its own id.
            BiUtils.saveBi(getContext(), BiUtils.getBiBean(getContext(), 1006001105));
            RouterUtils.startActivity(mContext, "/login/forget_password");
        } else if (id == R.id.tv_login) {
            BiUtils.saveBi(getContext(), BiUtils.getBiBean(getContext(), 1006001104));
            // isAgreement receives the login as a callback, so the request goes out only when that
            // callback runs. Under any other host, login runs straight away.
            if (getActivity() instanceof LoginActivity) {
                ((LoginActivity) getActivity()).isAgreement(() -> mPresenter.login());
            } else {
                mPresenter.login();
            }
        } else if (id == R.id.tv_go_sms) {
            // Event type 1 carries the phone as currently typed. SmsLoginFragment posts type 0 for
            // the opposite switch, so the number follows the user between the two screens.
            EventBus.getDefault().post(new LoginEvent(1, mPresenter.mPhone.get()));
        } else if (id == R.id.iv_wechat_login) {
            if (mContext instanceof LoginActivity) {
                ((LoginActivity) mContext).wxLogin();
            }
        } else if (id == R.id.eye_password_iv) {
            // The eye icon's selected state is the visibility flag. When unselected the password
            // is masked, so a click switches the field to visible-password text and shows the hide
            // icon. The next click restores masking and the show icon.
            if (!mBinding.eyePasswordIv.isSelected()) {
                mBinding.eyePasswordIv.setSelected(true);
                mBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                mBinding.eyePasswordIv.setImageResource(R.mipmap.icon_eye_hidden);
            } else {
                mBinding.eyePasswordIv.setSelected(false);
                mBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mBinding.eyePasswordIv.setImageResource(R.mipmap.icon_eye_show);
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Both fields feed one test. The login button counts as ready only when the stripped phone
        // has 11 characters and the trimmed password is non-empty. For example, "138 0000 0000"
        // with "abc" passes, while the same phone with a password of only spaces does not.
        ButtonBgUtils.changeBgByEdit(mBinding.etPhone, mBinding.etPassword, mBinding.tvLogin, () -> {
            String phone = mBinding.etPhone.getText().toString().trim().replace(" ", "");
            String password = mBinding.etPassword.getText().toString().trim();
            return !TextUtils.isEmpty(phone) && phone.length() == 11 && !TextUtils.isEmpty(password);
        });
    }

    @Override
    public void loginSuccess() {
        // The LogoutEvent is posted before the host closes with result code 200, the same ending
        // SmsLoginFragment uses.
        EventBus.getDefault().post(new LogoutEvent());
        if (mContext instanceof LoginActivity) {
            ((LoginActivity) mContext).setResult(200);
            ((LoginActivity) mContext).finish();
        }
    }

    public void setPasswordSrc() {

    }

    public void setAccountSrc() {

    }

    @Override
    public void loginFailed(int code) {
        // The failure code is not inspected; both hooks are called for every failure.
        setAccountSrc();
        setPasswordSrc();
    }
}

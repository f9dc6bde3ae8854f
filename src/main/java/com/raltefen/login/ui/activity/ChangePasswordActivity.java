/*
 * Screen for entering and confirming a new password, reached by route with a flow type and phone
 * number in its extras. initView injects those extras, then adapts the heading and button text to
 * the flow type. The submit button is enabled only while both fields hold at least six trimmed
 * characters. A tap hands the phone to the presenter's resetPassword, and resetPasswordSuccess
 * closes the screen.
 */
package com.raltefen.login.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltefen.common.base.BaseActivity;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.login.R;
import com.raltefen.login.contract.ChangePasswordContract;
import com.raltefen.login.databinding.ActivityChangePasswordBinding;
import com.raltefen.login.presenter.ChangePasswordPresenter;
import com.raltefen.login.ui.utils.ButtonBgUtils;

@Route(path = "/login/activity_change_password")
public class ChangePasswordActivity extends BaseActivity<ChangePasswordPresenter, ActivityChangePasswordBinding> implements ChangePasswordContract.ChangePasswordView {
    //注入自 "type_sms"
    public String type;
    //注入自 "sms_phone"
    public String mPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected ChangePasswordPresenter createPresenter() {
        return new ChangePasswordPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must run before initViewByType, which reads type; a null type leaves the
        // layout's default texts.
        RouterUtils.inject(this);
        mBinding.setOnClick(this);
        mBinding.setPresenter(mPresenter);
        initViewByType();
    }

    private void initViewByType() {
        if (type == null) return;
        // Each flow sets its own heading. The forgot and change flows also hide the title bar's
        // right button, while the first-time flow keeps it. The early returns end handling once a
        // type has matched.
        if (type.equals("type_forget_password")) {
            mBinding.titleView.rightBtTv.setVisibility(View.GONE);
            mBinding.tvWelcome.setText("设置新密码");
            return;
        }
        if (type.equals("type_change_password")) {
            mBinding.titleView.rightBtTv.setVisibility(View.GONE);
            mBinding.tvWelcome.setText("设置密码");
            mBinding.tvUpdatePassword.setText("确定");
            return;
        }
        if (type.equals("type_first_change_password")) {
            mBinding.tvWelcome.setText("设置密码");
            mBinding.tvUpdatePassword.setText("确定");
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The predicate decides whether the submit button is enabled. For example, "abc12" (5
        // chars) keeps it off, while "abc123" in both fields turns it on. Surrounding spaces are
        // trimmed before counting.
        ButtonBgUtils.changeBgByEdit(mBinding.etPassword, mBinding.etCheckPassword, mBinding.tvUpdatePassword, () -> {
            String password = mBinding.etPassword.getText().toString().trim();
            String passwordValue = mBinding.etCheckPassword.getText().toString().trim();
            if (!TextUtils.isEmpty(password) && password.length() >= 6 && !TextUtils.isEmpty(passwordValue) && passwordValue.length() >= 6) {
                return true;
            }
            return false;
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.left_back_ll) {
            finish();
        } else if (id == R.id.tv_update_password) {
            changePassword();
        } else if (id == R.id.eye_password_iv) {
            // The eye icon's selected state tracks whether the text is shown. Selecting it
            // switches the field to visible-password input with the "hidden" icon, and deselecting
            // it goes back to masked input.
            if (!mBinding.eyePasswordIv.isSelected()) {
                mBinding.eyePasswordIv.setSelected(true);
                mBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                mBinding.eyePasswordIv.setImageResource(R.mipmap.icon_eye_hidden);
            } else {
                mBinding.eyePasswordIv.setSelected(false);
                mBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mBinding.eyePasswordIv.setImageResource(R.mipmap.icon_eye_show);
            }
        } else if (id == R.id.eye_check_password_iv) {
            if (!mBinding.eyeCheckPasswordIv.isSelected()) {
                mBinding.eyeCheckPasswordIv.setSelected(true);
                mBinding.etCheckPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                mBinding.eyeCheckPasswordIv.setImageResource(R.mipmap.icon_eye_hidden);
            } else {
                mBinding.eyeCheckPasswordIv.setSelected(false);
                mBinding.etCheckPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mBinding.eyeCheckPasswordIv.setImageResource(R.mipmap.icon_eye_show);
            }
        }
    }

    /**
     * Each of the three known types submits mPhone through resetPassword. Any other type does
     * nothing, and a null type throws in equals, which the catch prints, so the tap has no effect.
     */
    private void changePassword() {
        try {
            if (type.equals("type_forget_password")) {
                mPresenter.resetPassword(mPhone);
            } else if (type.equals("type_change_password")) {
                mPresenter.resetPassword(mPhone);
            } else if (type.equals("type_first_change_password")) {
                mPresenter.resetPassword(mPhone);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailed(int code) {

    }

    /**
     * The screen closes only on a successful reset; onSuccess and onFailed above leave it open.
     */
    @Override
    public void resetPasswordSuccess() {
        finish();
    }
}

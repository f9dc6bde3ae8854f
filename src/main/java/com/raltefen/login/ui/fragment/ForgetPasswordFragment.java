/*
 * Starts password recovery from a phone number. The send button strips spaces from the typed
 * number and rejects an empty or non-mobile value with a toast. Otherwise it routes to the SMS
 * activity with the number and the forget-password type, then finishes the host activity. A
 * listener ties the send button's background to whether the input is 11 characters long, and a
 * completed code box is handed to the presenter's next.
 */
package com.raltefen.login.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.common.base.BaseFragment;
import com.raltefen.common.widget.VerificationCodeInputView;
import com.raltefen.library.utils.PhoneUtils;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.login.R;
import com.raltefen.login.contract.ForgetPasswordContract;
import com.raltefen.login.databinding.FragmentForgetPasswordBinding;
import com.raltefen.login.presenter.ForgetPasswordPresenter;
import com.raltefen.login.ui.utils.ButtonBgUtils;

@Route(path = "/login/fragment_forget_password")
public class ForgetPasswordFragment extends BaseFragment<ForgetPasswordPresenter, FragmentForgetPasswordBinding> implements ForgetPasswordContract.ForgetPasswordView {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forget_password;
    }

    @Override
    protected ForgetPasswordPresenter createPresenter() {
        return new ForgetPasswordPresenter(mContext, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.setOnClick(this);
        mBinding.setPresenter(mPresenter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_send) {
            // Spaces are dropped before any check, so a formatted entry such as "138 0000 0000" is
            // validated and sent on as "13800000000".
            String phone = mBinding.etPhone.getText().toString().replace(" ", "");
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showNewToast("手机号不能为空");
                return;
            }

            // This is reached only with a non-empty number, so the mobile check never sees an
            // empty string.
            if (PhoneUtils.isNotMobileNO(phone)) {
                ToastUtils.showNewToast("请输入正确的手机号");
                return;
            }
            // The SMS screen gets the cleaned number under "sms_phone" and the mode under
            // "type_sms", which tell it which flow it is running.
            ARouter.getInstance().build("/login/activity_sms")
                    .withString("sms_phone", phone)
                    .withString("type_sms", "type_forget_password")
                    .navigation(mContext);
            // The host activity is finished right after navigation starts, so going back from the
            // SMS screen does not land here again.
            getActivity().finish();
        }
    }

    @Override
    protected void initListener() {
        mBinding.etSmsCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String lastVerifyCode) {
                mPresenter.next(lastVerifyCode);
            }

            @Override
            public void onChange(String changeValue) {

            }
        });

        // The readiness test trims and strips spaces, then checks only for 11 characters. The send
        // button can therefore look ready for a number that onClick still rejects as non-mobile.
        ButtonBgUtils.changeBgByEdit(mBinding.etPhone, mBinding.tvSend, () -> {
            String phone = mBinding.etPhone.getText().toString().trim().replace(" ", "");
            return !TextUtils.isEmpty(phone) && phone.length() == 11;
        });
    }
}

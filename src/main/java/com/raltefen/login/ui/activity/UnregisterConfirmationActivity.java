package com.raltefen.login.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.common.base.NoPresenterBaseActivity;
import com.raltefen.login.R;
import com.raltefen.login.databinding.ActivityUnregisterConfirmationBinding;
import com.raltefen.pub_mod.UserHelper;

/**
 * Explains the account cancellation; confirming hands on to the SMS screen, which cancels the
 * account once the code sent to the user's phone is entered.
 */
@Route(path = "/main/cancellation")
public class UnregisterConfirmationActivity extends NoPresenterBaseActivity<ActivityUnregisterConfirmationBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_unregister_confirmation;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.tvConfirm.setOnClickListener(v -> {
            ARouter.getInstance().build("/login/activity_sms")
                    .withString(SmsActivity.SMS_PHONE, UserHelper.getInstance().getPhone())
                    .withString(SmsActivity.TYPE_SMS, SmsActivity.TYPE_CANCELLATION)
                    .navigation(this);
            finish();
        });
    }
}

package com.raltefen.login.ui.activity;

import android.os.Bundle;

import com.raltefen.common.base.NoPresenterBaseActivity;
import com.raltefen.login.R;
import com.raltefen.login.databinding.ActivityUnregisterConfirmationBinding;

/**
 * Only inflates the confirmation layout. initView attaches nothing, so any behaviour comes from
 * the layout itself.
 */
public class UnregisterConfirmationActivity extends NoPresenterBaseActivity<ActivityUnregisterConfirmationBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_unregister_confirmation;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }
}

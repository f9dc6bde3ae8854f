/*
 * Hosts the forgot-password flow in one container and swaps fragments when a LoginEvent arrives on
 * EventBus. loginType 0 shows the phone-entry fragment, and 6 shows the new-password fragment with
 * the event's phone number. Registration happens in initView and unregistration in onDestroy.
 */
package com.raltefen.login.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltefen.common.base.BaseActivity;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.library.utils.FragmentUtils;
import com.raltefen.login.R;
import com.raltefen.login.contract.ForgetPasswordContract;
import com.raltefen.login.databinding.ActivityForgetPasswordBinding;
import com.raltefen.login.event.LoginEvent;
import com.raltefen.login.presenter.ForgetPasswordPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/login/forget_password")
public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter, ActivityForgetPasswordBinding> implements ForgetPasswordContract.ForgetPasswordView {

    /**
     * mCurFragment holds whatever is in the container now, so the next swap knows what to replace;
     * it is null before the first swap.
     */
    private FragmentManager mFragmentManager;
    private Fragment mCurFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected ForgetPasswordPresenter createPresenter() {
        return new ForgetPasswordPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // EventBus rejects registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBinding.setOnClick(this);
        // The flow starts at the phone-entry step by posting itself a type-0 event directly.
        replaceFragment(new LoginEvent(0));
    }

    private void replaceFragment(LoginEvent event) {
        Fragment to = null;
        if (event.loginType == 0) {
            to = RouterUtils.getFragment(this, "/login/fragment_forget_password");
        } else {
            // Types other than 0 and 6 are ignored, leaving the current fragment in place.
            if (6 != event.loginType) {
                return;
            }
            Bundle bundle = new Bundle();
            // The phone number reaches the reset fragment under the "mPhone" argument key.
            bundle.putString("mPhone", event.mPhone);
            //忘记密码界面输入新密码
            to = RouterUtils.getFragment(this, "/login/fragment_reset_password", bundle);
        }
        FragmentUtils.replaceFragment(getSupportFragmentManager(), mBinding.llFragmentContainer.getId(), mCurFragment, to);
        // The field is updated only after the swap, so the replace call still sees the outgoing
        // fragment.
        mCurFragment = to;
    }

    /**
     * MAIN thread mode keeps the fragment transaction on the UI thread even if the event is posted
     * elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginMainEvent(LoginEvent event) {
        replaceFragment(event);
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected boolean isDark() {
        return false;
    }

}

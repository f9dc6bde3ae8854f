package com.raltefen.login.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.raltefen.common.base.BaseActivity;
import com.raltefen.login.R;
import com.raltefen.login.contract.LoginContract;
import com.raltefen.login.databinding.ActivityTestBinding;
import com.raltefen.login.presenter.LoginPresenter;

/**
 * A bare activity that reuses LoginPresenter and the LoginView contract. Its click listener and
 * both login callbacks do nothing.
 */
public class TestActivity extends BaseActivity<LoginPresenter, ActivityTestBinding>
    implements LoginContract.LoginView {


  @Override
  protected int getLayoutId() {
    return R.layout.activity_test;
  }

  @Override
  protected LoginPresenter createPresenter() {
    return new LoginPresenter(this, this);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    mBinding.editTest.setOnClickListener(listener);
  }
  /**
   * Field initializers run before initView, so the listener already exists when it is attached to
   * editTest.
   */
  View.OnClickListener listener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {

    }
  };
  @Override
  public void loginSuccess() {

  }

  @Override
  public void loginFailed(int resultCode) {

  }
}

/*
 * Screen at /web/testActivity that inflates activity_test_web, which DataBinderMapperImpl resolves
 * to ActivityTestBindingImpl. It creates a WebPresenter, passing itself as both arguments, and
 * sets fixed text on one text view.
 */
package com.raltefen.web;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltefen.common.base.BaseActivity;
import com.raltefen.web.contract.WebContract;
import com.raltefen.web.databinding.ActivityTestBinding;
import com.raltefen.web.presenter.WebPresenter;

@Route(path = "/web/testActivity")
public class TestActivity extends BaseActivity<WebPresenter, ActivityTestBinding> implements WebContract.BaseWebView {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_web;
    }

    @Override
    protected WebPresenter createPresenter() {
        return new WebPresenter(this,this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.tvTest.setText("hhhhsahdjfh");
    }
}

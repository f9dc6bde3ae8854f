/*
 * Shows one guide image chosen by the route arguments. initView fills isShow and describe through
 * RouterUtils.inject, and initData sets describe as the image resource of ivBg. The image is right
 * only if injection has already run when initData reads the field.
 */
package com.raltefen.login.ui.fragment;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltefen.common.base.BaseFragment;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.login.R;
import com.raltefen.login.contract.GuideContract;
import com.raltefen.login.databinding.FragmentGuideBinding;
import com.raltefen.login.presenter.GuidePresenter;

@Route(path = "/login/fragment_guide")
public class GuideFragment extends BaseFragment<GuidePresenter, FragmentGuideBinding> implements GuideContract.GuideView {
    @Autowired
    public boolean isShow;
    /**
     * This holds a drawable resource id, which initData passes straight to setImageResource. It
     * stays 0 when the route gave no "describe".
     */
    @Autowired
    public int describe;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    protected GuidePresenter createPresenter() {
        return new GuidePresenter(mContext, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        RouterUtils.inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        // This reads the injected field, so it depends on initView having called
        // RouterUtils.inject first.
        mBinding.ivBg.setImageResource(describe);
    }
}

/*
 * Base screen that ties a presenter and a data-binding layout to the activity lifecycle and fixes
 * the setup order for subclasses. onCreate creates the presenter, registers it as a lifecycle
 * observer, sets the content view, then sets up the status bar and optional toolbar before calling
 * initView, initData and initListener in that order.
 */
package com.raltefen.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.R;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.common.widget.NormalToolbarView;
import com.raltefen.library.utils.BtnClickUtils;
import com.raltefen.library.utils.StatusBarUtil;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity<Presenter extends BasePresenterImpl, Binding extends ViewDataBinding> extends AppCompatActivity implements ClickListener {

    protected Presenter mPresenter;
    protected Binding mBinding;
    protected NormalToolbarView normalToolbarView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RouterUtils.inject(this);
        // A presenter already assigned before onCreate is kept; createPresenter runs only when the
        // field is still null.
        if (this.mPresenter == null) {
            mPresenter = createPresenter();
        }
        getLifecycle().addObserver(mPresenter);
        // A layout id of 0 ends setup here: mBinding stays null and the status bar, toolbar and
        // init hooks never run, though the presenter stays registered.
        if (getLayoutId() == 0) {
            return;
        }
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Setting the lifecycle owner lets LiveData used in the layout refresh the bound views.
        mBinding.setLifecycleOwner(this);
        initStatusBar();
        initView(savedInstanceState);
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(mPresenter);
    }

    /**
     * 沉浸式状态栏
     */
    private void initStatusBar(){
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        // If dark status-bar content cannot be applied, the bar is tinted translucent black (ARGB
        // alpha 0x55) instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, isDark())) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        initToolbar();
    }

    /**
     * 初始化toolbar
     */
    private void initToolbar(){
        // The toolbar is optional: only a found, non-GONE view with id toolbar_normal becomes the
        // action bar, gets back navigation on its left title, and is handed to
        // setNormalToolbarView.
        normalToolbarView = findViewById(R.id.toolbar_normal);
        if (normalToolbarView != null && normalToolbarView.getVisibility() != View.GONE){
            setToolBar(normalToolbarView);
            normalToolbarView.setLeftTitleClickListener(v -> onBackPressed());
            setNormalToolbarView(normalToolbarView);
        }
    }

    public void setToolBar(Toolbar toolbar) {
        StatusBarUtil.setTitleBar(this, toolbar);
        setSupportActionBar(toolbar);
    }

    protected boolean isDark(){
        return true;
    }

    /**
     * 初始化视图
     */
    protected abstract void initView(@Nullable Bundle bundle);

    protected void initListener(){}

    protected void initData(){}

    protected abstract int getLayoutId();

    protected abstract Presenter createPresenter();

    @Override
    public void onClick(View v) {
        if (!BtnClickUtils.isFastDoubleClick(500)) { } }

    /**
     * Empty hook; subclasses override it to customise the toolbar passed in from initToolbar.
     */
    public void setNormalToolbarView(NormalToolbarView normalToolbarView) { }

    @Override
    protected void onResume() {
        super.onResume();
        // Page analytics are skipped while the "isFirst" flag is true or absent, since its default
        // here is true.
        if (!MMKV.defaultMMKV().getBoolean("isFirst", true)){
            MobclickAgent.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!MMKV.defaultMMKV().getBoolean("isFirst", true)){
            MobclickAgent.onPause(this);
        }
    }
}

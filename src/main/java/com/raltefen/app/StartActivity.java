/*
 * Splash screen that picks the backend environment, waits, then routes onward. Each of the three
 * buttons stores its isTest/isApi pair in MMKV and enters at once. Otherwise the production pair
 * is written on start, and when the three-second timer completes the welcome dialog appears if the
 * agreement flag is unset, or the app enters directly. The dialog's onBack also enters. enter
 * sends a first-time user to the guide and starts push and analytics, sends everyone else to the
 * main screen, and finishes this activity.
 */
package com.raltefen.app;

import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.raltefen.app.mvp.StartContract;
import com.raltefen.app.mvp.StartPresenter;
import com.raltefen.common.base.BaseActivity;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.common.utils.WelcomeDialog;
import com.raltefen.pub_mod.UserHelper;
import com.starttravel.app.databinding.ActivityStartBinding;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public  class StartActivity extends BaseActivity<StartPresenter, ActivityStartBinding> implements StartContract.StartView, WelcomeDialog.WelcomeDialogListener {

    /**
     * Holds the timer subscription and is disposed in onDestroy, so the completion handler cannot
     * enter or show the dialog once the activity is gone.
     */
    private CompositeDisposable mDisposable;

    @Override
    protected StartPresenter createPresenter() {
        return new StartPresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mDisposable = new CompositeDisposable();
        mPresenter.getConfig();
        mBinding.dev.setOnClickListener(v -> {
            // resetData runs before the flags are overwritten, because it compares the chosen
            // environment with the stored one.
            resetData("");
            MMKV.defaultMMKV().putBoolean("isTest", false);
            MMKV.defaultMMKV().putBoolean("isApi", false);
            enter();
        });
        mBinding.test.setOnClickListener(v -> {
            resetData("isTest");
            MMKV.defaultMMKV().putBoolean("isTest", true);
            MMKV.defaultMMKV().putBoolean("isApi", false);
            enter();
        });
        mBinding.api.setOnClickListener(v -> {
            resetData("isApi");
            MMKV.defaultMMKV().putBoolean("isTest", false);
            MMKV.defaultMMKV().putBoolean("isApi", true);
            enter();
        });
        //默认使用正式环境
        MMKV.defaultMMKV().putBoolean("isTest", false);
        // Written on every start before any button can be tapped. So when resetData runs, it sees
        // isTest false and isApi true: tapping api counts as unchanged, while dev or test counts
        // as a switch.
        MMKV.defaultMMKV().putBoolean("isApi", true);
        // The timer emits once and then completes; only the completion handler acts, and errors
        // are ignored.
        mDisposable.add(Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                }, throwable -> {
                }, () -> {
                    // A missing key reads as false, so the dialog shows until the agreement flag
                    // is stored as true.
                    if (!MMKV.defaultMMKV().getBoolean("agree_agreement", false)) {
                        //第一次
                        WelcomeDialog.Builder.with(this, this)
                                .show();
                    } else {
                        enter();
                    }
                }));

    }

    /**
     * 点击不同按钮之后判断环境是否切换
     */
    private void resetData(String type) {
        // Counts as unchanged when test is chosen with isTest stored, when api is chosen with
        // isApi stored, or when dev ("") is chosen with both flags false.
        if ((type.equals("isTest") && MMKV.defaultMMKV().getBoolean("isTest", false))
                || (type.equals("isApi") && MMKV.defaultMMKV().getBoolean("isApi", false))
                || (type.equals("") && !MMKV.defaultMMKV().getBoolean("isTest", false) && !MMKV.defaultMMKV().getBoolean("isApi", false))) {
            //环境未切换
        } else {
            UserHelper.getInstance().isLogin();
        }
    }


    /**
     * 进入app
     */
    private void enter() {
        // A missing key reads as true, so a fresh install goes to the guide.
        if (MMKV.defaultMMKV().getBoolean("isFirst", true)) {
            RouterUtils.startActivity(this, "/login/guide");
            initJPush();
            initUmeng();
        } else {
            //跳入首页
            RouterUtils.startActivity(this, "/main/mainActivity");

        }
        // Removes the splash from the back stack, so pressing back on the next screen does not
        // return here.
        finish();
    }

    /**
     * 初始化统计分析
     */
    private void initUmeng() {
        //初始化sdk
        UMConfigure.preInit(this, "UMENG_APP_KEY_PLACEHOLDER", "Umeng");
        UMConfigure.init(this, "UMENG_APP_KEY_PLACEHOLDER", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);//页面采集模式
    }

    /**
     * 极光推送
     */
    private void initJPush() {
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        JPushInterface.resumePush(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            // Cancels a timer that is still pending, and nulling the field prevents a second
            // dispose.
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void getConfigSuc(String apiHost) {
    }

    @Override
    public void onBack(boolean btn) {
        // Enters whatever the button value is.
        enter();
    }
}

/*
 * Sets up the process once at app start, in order: activity tracking, the router, screen-size
 * adaptation and restoring the saved user. The analytics and push SDKs start here only when the
 * stored isFirst flag is already false. On a first launch, the start screen starts them when it
 * sends the user to the guide.
 */
package com.raltefen.app;

import android.app.Application;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.library.utils.ActivityManager;
import com.raltefen.library.utils.Jsons;
import com.raltefen.library.utils.SPUtils;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.UserInfoBean;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import me.jessyan.autosize.AutoSizeConfig;

public class MApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        lifeCycle();
        // Must run before any navigation, because ARouter also calls the interceptors' init with
        // this context.
        ARouter.init(this);
        initAutoSize();
        initUserInfo();
        // A missing key reads as true, so a fresh install skips analytics and push here until
        // isFirst is stored as false.
        if(!MMKV.defaultMMKV().getBoolean("isFirst",true)){
            initUmeng();
            initJPush();
        }
    }

    private void initJPush() {
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        JPushInterface.resumePush(this);
    }


    private void initUmeng() {
        //预初始化，之后再正式初始化
        UMConfigure.preInit(this, "UMENG_APP_KEY_PLACEHOLDER", "Umeng");
        // preInit runs first, and the full init with the same key and channel follows it.
        UMConfigure.init(this, "UMENG_APP_KEY_PLACEHOLDER", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);//页面采集模式
    }

    /**
     * 初始化用户信息
     */
    private void initUserInfo(){
        // Must precede getUserInfo, which reads from the storage that init prepares.
        SPUtils.init(this);
        String userInfo = SPUtils.getUserInfo();
        // An empty or missing stored string leaves UserHelper untouched, so the user starts logged
        // out.
        if(!TextUtils.isEmpty(userInfo)){
            UserInfoBean jsonBean = Jsons.parseJson(userInfo, UserInfoBean.class);
            UserHelper.getInstance().setUserInfoData(jsonBean);
        }
    }

    /**
     * 初始化动态适配
     */
    private void initAutoSize() {
        //忽略系统字体缩放
        AutoSizeConfig.getInstance().setExcludeFontScale(true)
                .setUseDeviceSize(true)
                .getUnitsManager()
                .setSupportDP(true)
                .setSupportSP(true);
    }

    /**
     * 管理Activity页面存储以及初始化配置信息
     */
    private void lifeCycle() {
        ActivityManager.getInstance().init(this);
    }
}

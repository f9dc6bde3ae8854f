/*
 * Wraps ARouter navigation. Each method builds a Postcard from a path in RouterAddress, optionally
 * attaches a Bundle, and then navigates with a Context, with an Activity plus a request code, or
 * with no context. The shorter overloads pass null extras or a request code of -1 to the longer
 * ones. getFragment returns the navigation result cast to Fragment.
 */
package com.raltefen.common.route;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.common.R;

//KEEP:路由工具类
public class RouterUtils {

    /**
     * 跳转Activity
     */
    public static void startActivity (Context context, String address, Bundle bundle, int requestCode) {
        // A request code of -1 means no result is wanted. A non-Activity context also falls back
        // to plain navigation, so any request code passed with it is dropped.
        Postcard postcard = ARouter.getInstance().build(address).with(bundle);
        if (requestCode != -1 && context instanceof Activity) {
            postcard.navigation((Activity) context, requestCode);
        } else {
            postcard.navigation(context);
        }
    }

    public static void startActivity(Context context, String address, Bundle bundle ) {
        startActivity(context, address, bundle, -1);
    }

    public static void startActivity(Context context, String address) {
        startActivity(context, address, null);
    }
    public static void startLActivity(Context context, String address) {
        // The enter animation slides the new screen up from the bottom; 0 means the current screen
        // gets no exit animation.
        ARouter.getInstance().build(address).withTransition(R.anim.activity_open_from_bottom_to_top,0).navigation(context);
    }


    /**
     * 跳转Service,该Service可能处于不同的module,作用等同于startActivity
     */
    public static void startActivity(String address, @Nullable Bundle extras) {
        // Without a context, ARouter navigates with the context it was initialised with.
        ARouter.getInstance().build(address).with(extras).navigation();
    }

    public static void startActivity(String address ) {
        ARouter.getInstance().build(address).navigation();
    }
    /**
     * 支持回调的跳转
     */
    public static void startActivity(Activity activity, String address, @Nullable Bundle extras,
                                     int requestCode ) {
        ARouter.getInstance().build(address).with(extras).navigation(activity, requestCode);

    }




    /**
     * Fills the target's ARouter-injected fields from its extras or arguments, so call it before
     * reading those fields.
     */
    public static void inject(Object target ) {
        //注入路由参数
        ARouter.getInstance().inject(target);

    }

    /**
     * 获取Fragment
     */
    @SuppressLint("WrongConstant")
    public static Fragment getFragment( Context context, String address, Bundle extras) {
        // The path must be registered as a Fragment route, because the result is cast directly.
        return (Fragment) ARouter.getInstance().build(address).with(extras).navigation(context);
    }

    public static Fragment getFragment(Context context, String address) {
        return getFragment(context, address, null);
    }

    public static Fragment getFragment( String address, Bundle extras) {
        return (Fragment) ARouter.getInstance().build(address).with(extras).navigation();
    }
    public static Fragment getFragment(String address) {
        return (Fragment) ARouter.getInstance().build(address).navigation();
    }


}

/*
 * Singleton facade that resolves the login implementation registered at the ARouter path
 * /login/service and forwards each call to it with the same arguments.
 */
package com.raltefen.pub_mod.service;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;

public class LoginServiceProvider {

    /**
     * Looked up once, while the singleton is built, so ARouter must be initialized before the
     * first getInstance call; a null lookup makes every forwarded call throw NullPointerException.
     */
    private final ILoginService iLoginService = (ILoginService) ARouter.getInstance().build("/login/service").navigation();

    /**
     * Holder idiom: the JVM loads this class on the first getInstance call, so construction is
     * lazy and happens once without locking.
     */
    private static class Provider {
        private static final LoginServiceProvider holder = new LoginServiceProvider();
    }

    public static LoginServiceProvider getInstance() {
        return Provider.holder;
    }

    private LoginServiceProvider() {
    }


    public void login(Context context, Observer<Boolean> observer) {
        iLoginService.login(context, observer);
    }

    public void logout(Context context, Observer<Boolean> observer) {
        iLoginService.logout(context, observer);
    }

    public void sendCode(Context context, String phoneNumber, String areaCode, Observer<Boolean> observer) {
        iLoginService.sendCode(context, phoneNumber, areaCode, observer);
    }

    public void verifyCode(Context context, String phoneNumber, String verifyCode, Observer<Boolean> observer) {
        iLoginService.verifyCode(context, phoneNumber, verifyCode, observer);
    }

    public void updatePassword(Context context, String phoneNumber, String password, Observer<Boolean> observer) {
        iLoginService.updatePassword(context, phoneNumber, password, observer);
    }

    public void clear() {
        iLoginService.clear();
    }

}

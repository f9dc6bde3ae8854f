/*
 * An ARouter provider registered at the route path that holds no state of its own. Every operation
 * forwards to the AccountManager singleton, and the caller's Observer<Boolean> is handed through
 * unchanged for that manager to use.
 */
package com.raltefen.login;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.raltefen.pub_mod.service.ILoginService;

/**
 * The login service other parts reach through "/login/service" (LoginServiceProvider): each call
 * goes to AccountManager with its arguments in the order given.
 */
@Route(path = "/login/service")
public class LoginServiceImpl implements ILoginService, IProvider {

    /**
     * There is nothing to prepare when ARouter creates the provider, because all account state
     * lives in AccountManager.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void login(Context context, Observer<Boolean> observer) {
        AccountManager.getInstance().login(context, observer);
    }

    @Override
    public void logout(Context context, Observer<Boolean> observer) {
        AccountManager.getInstance().logout(context, observer);
    }

    @Override
    public void sendCode(Context context, String phoneNumber, String areaCode, Observer<Boolean> observer) {
        AccountManager.getInstance().sendCode(context, phoneNumber, areaCode, observer);
    }

    @Override
    public void verifyCode(Context context, String phoneNumber, String verifyCode, Observer<Boolean> observer) {
        AccountManager.getInstance().verifyCode(context, phoneNumber, verifyCode, observer);
    }

    @Override
    public void updatePassword(Context context, String phoneNumber, String password, Observer<Boolean> observer) {
        AccountManager.getInstance().updatePassword(context, phoneNumber, password, observer);
    }

    /**
     * Only clears the observers held by AccountManager; it performs no logout and sends no
     * request.
     */
    @Override
    public void clear() {
        AccountManager.getInstance().clearObservers();
    }
}

/*
 * Login contract in which each account operation takes a Context and hands its Boolean outcome to
 * an androidx Observer rather than returning it; clear takes no callback.
 */
package com.raltefen.pub_mod.service;

import android.content.Context;

import androidx.lifecycle.Observer;

public interface ILoginService {

    void login(Context context, Observer<Boolean> observer);

    void logout(Context context, Observer<Boolean> observer);

    void sendCode(Context context, String phoneNumber, String areaCode, Observer<Boolean> observer);

    void verifyCode(Context context, String phoneNumber, String verifyCode, Observer<Boolean> observer);

    void updatePassword(Context context, String phoneNumber, String password, Observer<Boolean> observer);

    void clear();
}

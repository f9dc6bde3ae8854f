/*
 * Stores login and location strings in MMKV's default instance under fixed keys. init must run
 * with the Application before any getter or setter, since every call goes through
 * MMKV.defaultMMKV().
 */
package com.raltefen.library.utils;

import android.app.Application;

import com.tencent.mmkv.MMKV;

/**
 * @description 本地存储工具类
 */
public class SPUtils {


    public static void init(Application application) {
        MMKV.initialize(application);
    }

    public static final String USER_INFO = "user_info";
    public static final String TOKEN = "token";
    public static final String LOGIN_TYPE = "login_type";
    public static final String LOCATION_INFO = "location_info";

    public static void setUserInfo(String obj) {
        MMKV.defaultMMKV().putString(USER_INFO, obj);
    }

    public static String getUserInfo() {
        // The string getters return an empty string when nothing was stored.
        return MMKV.defaultMMKV().getString(USER_INFO, "");
    }

    public static void setToken(String token){
        MMKV.defaultMMKV().putString(TOKEN,token);
    }

    public static String getToken(){
        return MMKV.defaultMMKV().getString(TOKEN,"");
    }


    public static void setSmsLogin(boolean isSmsLogin) {
        // The login_type key holds a boolean, which is true for SMS login.
        MMKV.defaultMMKV().putBoolean(LOGIN_TYPE, isSmsLogin);
    }

    public static boolean isSmsLogin() {
        // Defaults to true when never set.
        return MMKV.defaultMMKV().getBoolean(LOGIN_TYPE, true);
    }



    public static void setLocationInfo(String obj) {
        MMKV.defaultMMKV().putString(LOCATION_INFO, obj);
    }

    public static String getLocationInfo() {
        return MMKV.defaultMMKV().getString(LOCATION_INFO, "");
    }
}

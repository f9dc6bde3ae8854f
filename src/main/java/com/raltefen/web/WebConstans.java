/*
 * Lazily created singleton whose getBaseUrl picks one of three H5 base addresses on every call.
 * The MMKV flag isTest wins, then isApi, and otherwise the third address is used. Both flags
 * default to false.
 */
package com.raltefen.web;

import com.tencent.mmkv.MMKV;

public class WebConstans {

    private static WebConstans sInstance;

    public static WebConstans getInstance() {

        if (sInstance != null) {
            return sInstance;
        }

        return sInstance = new WebConstans();
    }

    public String getBaseUrl() {
        if (MMKV.defaultMMKV().getBoolean("isTest", false)) {
            return "https://th5.travel-app.example/";
        } else {
            if (MMKV.defaultMMKV().getBoolean("isApi",false)){
                return "https://h5.travel-app.example/";
            }else {
                return "https://dh5.travel-app.example/";
            }

        }

    }
}

/*
 * Turns plain arguments from the login screens into the request maps that LoginApiService expects,
 * and returns its Singles unchanged, so callers pick threads and subscribe. One lazily built
 * instance owns one service proxy. Passwords go through MD5Utils.encode before entering a map. The
 * push call fills in device details from DeviceInfoModel and the user id from UserHelper.
 */
package com.raltefen.login.api;

import android.content.Context;
import android.text.TextUtils;

import com.raltefen.library.http.ApiServiceFactory;
import com.raltefen.library.http.response.BaseResponse;
import com.raltefen.library.log.encrypt.MD5Utils;
import com.raltefen.library.utils.DeviceInfoModel;
import com.raltefen.login.bean.LoginBean;
import com.raltefen.pub_mod.UserHelper;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

public class LoginRepo {

    /**
     * Built once per repo, and only one repo exists, so every call shares the same service proxy.
     */
    private final LoginApiService apiService = ApiServiceFactory.createApiServiceImpl(LoginApiService.class);

    private LoginRepo() {

    }

    /**
     * The JVM initialises Provider, and so the repo, on the first getInstance call, which makes
     * creation lazy and thread-safe without explicit locking.
     */
    private static class Provider {
        private static final LoginRepo holder = new LoginRepo();
    }

    public static LoginRepo getInstance() {
        return Provider.holder;
    }

    public Single<BaseResponse<LoginBean>> passwordLogin(String phone, String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // Only the encoded form of the password goes into the body; the phone is sent as given.
        params.put("password", MD5Utils.encode(password));
        return apiService.passwordLogin(params);
    }

    public Single<BaseResponse<String>> sendCode(String type, String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("phone", phone);
        return apiService.sendCode(params);
    }

    /**
     * Device model, device number, OS version and user id are read when this method runs, not when
     * the returned Single is subscribed.
     */
    public Single<BaseResponse<String>> unBingPushState(Context context, String pushId) {
        Map<String, String> params = new HashMap<>();
        params.put("brand", DeviceInfoModel.getInstance().getPhoneModel());
        params.put("deviceId", DeviceInfoModel.getInstance().getDeviceNo(context));
        params.put("os", "Android");
        params.put("osVersion", DeviceInfoModel.getInstance().getOS());
        params.put("pushId", pushId);
        TextUtils.isEmpty(UserHelper.getInstance().getUserId());
        params.put("type", "2");
        params.put("userId", UserHelper.getInstance().getUserId());
        params.put("version", "1.0.8");
        return apiService.unBingPushState(params);
    }

    public Single<BaseResponse<LoginBean>> codeLogin(String phone, String verifyCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("captcha", verifyCode);
        return apiService.codeLogin(params);
    }

    public Single<BaseResponse<LoginBean>> wxLogin(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        return apiService.wxLogin(params);
    }

    /**
     * wxToken is the token of the WeChat login that found no phone on the account.
     */
    public Single<BaseResponse<LoginBean>> bindPhone(String phone, String verifyCode, String wxToken) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("captcha", verifyCode);
        // The WeChat token travels under the body key "token".
        params.put("token", wxToken);
        return apiService.bindPhone(params);
    }

    public Single<BaseResponse<String>> logoffCaptcha(String phone, String verifyCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("captcha", verifyCode);
        return apiService.logoffCaptcha(params);
    }

    public Single<BaseResponse<String>> updatePassword(String oldPassword, String newPassword, String phone) {
        Map<String, Object> params = new HashMap<>();
        // A null or empty old password leaves the oldPassword key out of the body entirely,
        // instead of sending an encoded empty value.
        if (!TextUtils.isEmpty(oldPassword)) {
            params.put("oldPassword", MD5Utils.encode(oldPassword));
        }
        params.put("newPassword", MD5Utils.encode(newPassword));
        params.put("phone", phone);
        return apiService.updatePassword(params);
    }

    public Single<BaseResponse<String>> verificationCaptcha(String phone, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        return apiService.verificationCaptcha(params);
    }

    public Single<BaseResponse<String>> updatePassword(String newPassword, String oldPhone) {
        // Passing an empty old password means the body carries only newPassword and phone; for
        // example updatePassword(n, p) sends just those two keys.
        return updatePassword("", newPassword, oldPhone);
    }

    public Single<BaseResponse<String>> logout() {
        return apiService.logout();
    }
}

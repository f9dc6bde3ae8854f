/*
 * Keeps the current user's UserInfoBean in a process-wide singleton and exposes getters and
 * setters that tolerate a missing bean. Login state is derived from the bean having a non-empty
 * id. clear() blanks the bean's fields in place and sets the SPUtils token and stored user info to
 * empty strings. After that, isLogin() returns false while the same bean object stays referenced.
 */
package com.raltefen.pub_mod;

import android.text.TextUtils;

import com.raltefen.library.utils.SPUtils;

/**
 * 用于管理用户信息的工具类
 */
public class UserHelper {

    /**
     * Null until setUserInfoData is called, so every accessor checks it first.
     */
    private UserInfoBean userInfoData;

    /**
     * The JVM initialises this nested class, and with it INSTANCE, only on the first getInstance
     * call, which makes creation lazy and thread-safe without locking.
     */
    private static class SingletonHelper {
        private static final UserHelper INSTANCE = new UserHelper();
    }

    private UserHelper() {
    }

    public static UserHelper getInstance() {
        return SingletonHelper.INSTANCE;
    }

    /**
     * 设置用户信息
     *
     * @param userInfoData 用户信息
     */
    public void setUserInfoData(UserInfoBean userInfoData) {
        this.userInfoData = userInfoData;
    }

    /**
     * 获取用户信息
     *
     * @return 用户信息
     */
    public UserInfoBean getUserInfoData() {
        return userInfoData;
    }

    /**
     * 判断是否登录状态
     *
     * @return true 登录状态
     */
    public boolean isLogin() {
        return userInfoData != null && !TextUtils.isEmpty(userInfoData.id);
    }

    /**
     * 获取用户或者昵称
     *
     * @return 用户或者昵称
     */
    public String getName() {
        // "" is returned only when no bean is set; a set bean's field is returned as it is, which
        // may be null.
        return userInfoData == null ? "" : userInfoData.name;
    }
    /**
     * 设置用户或者昵称
     *
     * @param userName 用户或者昵称
     */
    public void setName(String userName) {
        // When no bean has been set, the new name is silently discarded.
        if (userInfoData != null){
            userInfoData.name = userName;
        }
    }

    /**
     * 获取头像
     *
     * @return 用户头像
     */
    public String getUserIcon() {
        return userInfoData == null ? "" : userInfoData.icon;
    }

    /**
     * 获取性别
     *
     * @return 用户性别
     */
    public String getSex() {
        return userInfoData == null ? "" : userInfoData.sex;
    }

    /**
     * 获取手机号
     *
     * @return 用户手机号
     */
    public String getPhone() {
        return userInfoData == null ? "" : userInfoData.phone;
    }

    /**
     * 获取用户的id
     *
     * @return 用户的id
     */
    public String getUserId() {
        return userInfoData == null ? "" : userInfoData.id;
    }

    /**
     * 设置用户的Id
     *
     * @param userId 用户id
     */
    public void setUserId(String userId) {
        if (userInfoData != null) {
            userInfoData.id = userId;
        }
    }

    /**
     * 登录信息清理
     */
    public void clear() {
        if (userInfoData != null) {
            // Clearing fields instead of dropping the reference means any code holding this bean
            // also sees the blank values.
            userInfoData.clear();
        }
        SPUtils.setToken("");
        SPUtils.setUserInfo("");
    }
}

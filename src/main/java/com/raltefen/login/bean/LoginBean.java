/*
 * Payload of the four login responses; flags are boxed Integers, so they may be null.
 */
package com.raltefen.login.bean;

import com.raltefen.pub_mod.UserInfoBean;

public class LoginBean {
    public String token;
    public String userId;
    public Integer pwdEmptyFlag;
    public Integer wxEmptyFlag;
    public Integer phoneFlag;
    public Integer userFlag;
    public Integer isBind;
    public UserInfoBean userInfo;
}

/*
 * Mutable holder for the user's id, phone, name, icon, unionid and sex. clear() sets all six to
 * empty strings, which UserHelper.isLogin reads as logged out.
 */
package com.raltefen.pub_mod;

/**
 * App的 UserInfoBean
 */
public class UserInfoBean {
    /*用户id*/
    public String id;
    /*手机号*/
    public String phone;
    /*名字*/
    public String name;
    /*头像*/
    public String icon;
    public String unionid;
    /*性别*/
    public String sex;

    public void clear() {
        id = "";
        phone = "";
        name = "";
        icon = "";
        unionid = "";
        sex = "";
    }

}

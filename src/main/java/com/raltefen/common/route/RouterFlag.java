package com.raltefen.common.route;

/**
 * 使用ARouter时使用这些flag过路由的指定Activity
 */
public class RouterFlag {
    /**
     * 需要登录
     */
    public final static int FLAG_LOGIN = 1;
    /**
     * 需要进行实名认证
     */
    public final static int FLAG_AUTHENTICATION = 0x0001 << 1;
    /**
     * 需要成为VIP
     */
    public final static int FLAG_VIP = 0x0001 << 2;

}

/*
 * Stand-in: AgentWeb's config (com.just.agentweb, not served here): the cookie for a URL goes into the
 * WebView's cookie store.
 */
package com.just.agentweb;

import android.webkit.CookieManager;

public class AgentWebConfig {
    public static void syncCookie(String url, String cookie) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookie);
        cookieManager.flush();
    }
}

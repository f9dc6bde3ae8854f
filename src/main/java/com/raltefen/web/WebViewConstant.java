/*
 * Holds the extra keys used when opening the web page screen, and a single shared instance whose
 * methods route to "/web/webActivity" through ARouter. Both open methods pass the link under
 * web_page_url and the title under web_page_title. openWeb first asks UserHelper whether a user is
 * logged in and, if not, opens "/login/activity" instead, while openWebV2 navigates without that
 * check.
 */
package com.raltefen.web;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.pub_mod.UserHelper;

public class WebViewConstant {
    public static final String landscape = "landscape";
    public static final String push_message_title_is_hidetoolbar =
            "push_message_title_ishidetoolbar";
    public static final String push_message_title_isdiv = "push_message_title_isdiv";
    public static final String HAS_PROGRESS ="HAS_PROGRESS";

    /**
     * Unlike the other constants, this is an int rather than a key string.
     */
    public static final int IS_JSON_OBJ = 110;
    public static final String IS_RESULT_OK = "IS_RESULT_OK";
    public static final String web_page_url="web_page_url";
    public static final String web_page_json_obj="web_page_json_obj";
    public static final String web_page_title="web_page_title";
    public static final String web_page_H5_params="web_page_H5_params";
    public static final String web_page_advice_iv = "web_page_advice_iv";
    public static final String web_page_start_position = "web_page_start_position";
    public static final String web_back_to_close="web_back_to_close";
    public static final String web_from_h5="web_from_h5";

    /**
     * The instance is built when this holder class is first initialized, on the first getInstance
     * call, and the JVM runs class initialization only once, so every caller gets the same object.
     */
    private static class SingletonHelper {
        private static final WebViewConstant INSTANCE = new WebViewConstant();
    }

    public static WebViewConstant getInstance() {
        return SingletonHelper.INSTANCE;
    }

    /**
     * A user who is not logged in is sent to the login route, and the link and title are dropped
     * rather than saved for after login.
     */
    public void openWeb(Context context, String link, String title){
        if (UserHelper.getInstance().isLogin()) {
            // 通过ARouter跳转到WebActivity
            ARouter.getInstance().build("/web/webActivity")
                    .withString(WebViewConstant.web_page_url, link)
                    .withString(WebViewConstant.web_page_title, title)
                    .navigation(context);
        } else {
            // 未登录，跳转login
            RouterUtils.startLActivity(context, "/login/activity");
        }
    }

    /**
     * Same navigation as openWeb, minus the login check, so it opens the page whatever the login
     * state.
     */
    public void openWebV2(Context context, String link, String title) {
        ARouter.getInstance().build("/web/webActivity")
                .withString(WebViewConstant.web_page_url, link)
                .withString(WebViewConstant.web_page_title, title)
                .navigation(context);
    }
}

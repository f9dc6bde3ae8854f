/*
 * Builds and owns one AgentWeb instance for an activity or fragment, along with the
 * JavaScriptObject bridge that page scripts see as command. Each init method first writes an app
 * cookie for the URL, then creates the web view, loads the URL, adds the bridge and appends an app
 * tag to the user agent. The other methods send data back to the page through the bridge or by
 * loading javascript: URLs, and getmAgentWeb and quickCallJs need an init call first.
 */
package com.raltefen.web;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.raltefen.common.base.IConstants;
import com.raltefen.library.utils.DisplayUtil;
import com.raltefen.library.utils.SPUtils;
import com.raltefen.pub_mod.UserHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基础web页面架子
 */
public class BaseWebUtils {

    /**
     * Replaced on each init call; the caller drives its lifecycle through getmAgentWeb.
     */
    private AgentWeb mAgentWeb;
    private JavaScriptObject javaScriptObject;

    /**
     * The cookie is synced before go() so the first request carries it. Unlike initFragmentWeb,
     * this sets no permission interceptor and turns on web contents debugging for debuggable
     * builds.
     */
    public void initWeb(Activity mActivity, ViewGroup view, WebChromeClient webChromeClient,
                        WebViewClient webViewClient, String web_page_url, String from) {
        syncCookie(mActivity, web_page_url, from);
        mAgentWeb = AgentWeb.with(mActivity)//传入Activity or Fragment
                .setAgentWebParent(view, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件。
                .useDefaultIndicator(mActivity.getResources().getColor(R.color.color_3e64ff))//使用默认进度条(加载的进度条)
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.base_retry,R.id.stateview_bt_refresh)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .interceptUnkownUrl()
                .createAgentWeb()//创建AgentWeb。
                .ready()//设置 WebSettings。
                .go(web_page_url);
        //自定义允再给h5传输数据
        javaScriptObject = new JavaScriptObject(mActivity, mAgentWeb.getWebCreator().getWebView());
        // Pages reach the bridge as window.command.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("command", javaScriptObject);
        final WebSettings ws = mAgentWeb.getWebCreator().getWebView().getSettings();
        // The tag is appended directly after the existing agent string with no separating space,
        // so page code that matches the agent must expect that.
        ws.setUserAgentString(ws.getUserAgentString() + "emp" + userAgentStr(mActivity));
        WebView.setWebContentsDebuggingEnabled((mActivity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    /**
     * Packs os, token, phone (empty when logged out), brand, OS release, app version name and the
     * from value (under the key form) into JSON. It then Base64-encodes the JSON without line
     * breaks and stores it as the appCookie cookie for the URL; a JSON error skips the cookie
     * entirely.
     */
    private void syncCookie(Context context, String web_page_url, String from) {
        //主要用于js拿取当前设备信息
        JSONObject json = new JSONObject();
        try {
            json.put("os","Android");
            json.put("token", SPUtils.getToken());
            json.put("phoneNum",UserHelper.getInstance().isLogin() ? UserHelper.getInstance().getPhone() : "");
            json.put("deviceName", Build.BRAND);
            json.put("osVersion", Build.VERSION.RELEASE);
            json.put("appVersion",getVersionName(context));
            json.put("form", from);
            String jsonStr = Base64.encodeToString(json.toString().getBytes(), Base64.NO_WRAP);//Base64 编码
            AgentWebConfig.syncCookie(web_page_url, "appCookie = " + jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty string if the package lookup fails.
     */
    private static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String versionName = "";
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Same sequence as initWeb, but the permission interceptor returns true for every request and
     * web contents debugging is left unchanged.
     */
    public void initFragmentWeb(String web_page_url, Fragment fragment, ViewGroup web, WebChromeClient webChromeClient,
                                WebViewClient webViewClient, String from) {

        syncCookie(fragment.getContext(), web_page_url, from);
        mAgentWeb = AgentWeb.with(fragment)//传入Activity or Fragment
                .setAgentWebParent(web, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件。
                .useDefaultIndicator(fragment.getResources().getColor(R.color.color_3e64ff))//使用默认进度条(加载的进度条)
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.base_retry,R.id.stateview_bt_refresh)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .interceptUnkownUrl()
                .setPermissionInterceptor((url, permissions, action) -> true)
                .createAgentWeb()//创建AgentWeb。
                .ready()//设置 WebSettings。
                .go(web_page_url);
        //自定义允再给h5传输数据
        javaScriptObject = new JavaScriptObject(fragment.getContext(), mAgentWeb.getWebCreator().getWebView());
        mAgentWeb.getJsInterfaceHolder().addJavaObject("command", javaScriptObject);
        final WebSettings ws = mAgentWeb.getWebCreator().getWebView().getSettings();
        ws.setUserAgentString(ws.getUserAgentString() + "emp" + userAgentStr(fragment.getContext()));
    }

    /**
     * Formats the tag from a fixed version and the toolbar area height in dp minus 4; with a 24 dp
     * status bar and a TitleViewHeight of 44, the number is 64.
     */
    public String userAgentStr(Context context) {
        return String.format("XLT/Android/%s/%s",
                "1.0.8",
                getStatusBarHeight(context) - 4);

    }

    /**
     * Converts the status bar pixel height to dp and adds the title bar height constant.
     */
    public static int getStatusBarHeight(Context context){
        // 状态栏高度(dp)加标题栏高度
        return DisplayUtil.px2dip(context, DisplayUtil.getOtherStatusBarHeight(context)) + IConstants.TitleViewHeight;
    }

    /**
     * 设置得到 JSBridge 回传过来的数据。
     */
    public void setJavaScriptCallBackListener(JavaScriptObject.JavaScriptCallBackListener javaScriptCallBackListener) {
        // Does nothing if no init method has run yet.
        if (null != javaScriptObject)
            javaScriptObject.setJavaScriptCallBackListener(javaScriptCallBackListener);
    }

    //返回当前 AgentWeb 实例，web 生命周期变化、事件监听等。
    public AgentWeb getmAgentWeb() {
        return mAgentWeb;
    }

    /**
     * Forwards to the bridge only once it exists; before any init call, this and callbackV2 do
     * nothing.
     */
    public void callback(String s, String str) {
            if (null != javaScriptObject) {
                javaScriptObject.callBackInfo(s, str);
            }
    }

    public void callbackV2(String s, JSONObject str) {
        if (null != javaScriptObject) {
            javaScriptObject.callbackV2(s, str);
        }
    }

    /**
     * Builds a javascript: URL and loads it into the current page. Null or empty args give
     * method(), otherwise args is inserted as written, so "backIntel" with "1" gives
     * javascript:backIntel(1), and string arguments must already be quoted by the caller.
     */
    public void quickCallJs(String method, String args) {
        StringBuilder builder = new StringBuilder();
        builder.append("javascript:").append(method);
        if (TextUtils.isEmpty(args)) {
            builder.append("()");
        } else {
            builder.append("(").append(args).append(")");
        }
        mAgentWeb.getWebCreator().getWebView().loadUrl(builder.toString());
    }
}

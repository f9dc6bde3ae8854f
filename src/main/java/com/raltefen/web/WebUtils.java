/*
 * Process-wide holder for one AgentWeb page at a time. init builds the AgentWeb inside the given
 * LinearLayout, loads the url, and registers a fresh JavaScriptObject under JS_WEB_KEY. Methods
 * that reach the page go through agentWeb and throw NullPointerException while it is null, which
 * is the case before init and after onDestory. quickCallJs sends script calls to the page, and the
 * lifecycle methods forward to AgentWeb.
 */
package com.raltefen.web;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.just.agentweb.AgentWeb;
import com.raltefen.library.GlobalContext;

import org.json.JSONObject;

public class WebUtils {


    private static final String JS_WEB_KEY = "aquiver";

    private Context mContext;
    private AgentWeb agentWeb;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static WebUtils webUtils;
    private JavaScriptObject jsObject;

    public static WebUtils getInstance() {

        if (webUtils == null) {

            synchronized (WebUtils.class) {

                if (webUtils == null) {
                    webUtils = new WebUtils();
                }

            }
        }

        return webUtils;
    }

    private WebUtils() {
        mContext = GlobalContext.getAppContext();
    }


    public void init(Activity activity, LinearLayout linearLayout, String url) {
        syncCookie();
        // A size of -1 in both directions is MATCH_PARENT, so the page fills the container.
        agentWeb = AgentWeb.with(activity)
                .setAgentWebParent(linearLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
        WebView webView = agentWeb.getWebCreator().getWebView();
        webView.setHorizontalFadingEdgeEnabled(false);
        webView.setVerticalFadingEdgeEnabled(false);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Must run after agentWeb is assigned, because setJsWebInfo checks it and attaches the
        // bridge to its WebView.
        setJsWebInfo(activity);
    }

    public void init(Fragment fragment, LinearLayout linearLayout, String url) {
        syncCookie();
        agentWeb = AgentWeb.with(fragment)
                .setAgentWebParent(linearLayout, new LinearLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
        // The fragment path keeps the default fading edges and overscroll. fragment.getContext()
        // must be an Activity, because getJsObject casts it.
        setJsWebInfo(fragment.getContext());
    }

    public WebView getWebView() {
        isEmpotyAgentWeb();
        return agentWeb.getWebCreator().getWebView();
    }

    private void syncCookie() {
        JSONObject object = new JSONObject();
    }

    private void setJsWebInfo(Context activity) {
        isEmpotyAgentWeb();
        // Clearing jsObject makes getJsObject build a new bridge bound to the new WebView instead
        // of reusing one tied to an earlier page.
        jsObject = null;
        agentWeb.getJsInterfaceHolder().addJavaObject(JS_WEB_KEY, getJsObject(activity));
    }

    public void quickCallJs(String callJsMethodName, String jsonValue) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("javascript:");
        stringBuilder.append(callJsMethodName);
        // An empty value gives a call with no arguments, such as javascript:fn(). Otherwise the
        // value is inserted as raw script, so {"a":1} gives javascript:fn({"a":1}).
        if (TextUtils.isEmpty(jsonValue)) {
            stringBuilder.append("()");
        } else {
            stringBuilder.append("(");
            stringBuilder.append(jsonValue);
            stringBuilder.append(")");
        }
        getWebView().loadUrl(stringBuilder.toString());
    }

    public JavaScriptObject getJsObject(Context activity) {

        if (jsObject == null) {
            // The context is cast to Activity, so callers must pass an Activity.
            jsObject = new JavaScriptObject((Activity) activity, getWebView());
        }
        return jsObject;

    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        isEmpotyAgentWeb();
        return agentWeb.handleKeyEvent(keyCode, event);
    }

    public void onResume() {
        isEmpotyAgentWeb();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
    }

    public void onPause() {
        isEmpotyAgentWeb();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
    }

    public boolean back() {
        isEmpotyAgentWeb();
        return agentWeb.back();
    }

    public void onDestory() {
        isEmpotyAgentWeb();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        // Both references are dropped so the singleton does not hold the destroyed page or its
        // activity. init must run again before any further use.
        agentWeb = null;
        jsObject = null;
    }

    private void isEmpotyAgentWeb() {
        if (agentWeb == null) {
            throw new NullPointerException("first init() ");
        }
    }


}

/*
 * Stand-in: AgentWeb 4 (com.just.agentweb, not served here), written from the app's calls only. It puts a
 * real android WebView into the given parent (inside a frame that also holds the progress line and the
 * error page), applies the settings, clients and bridges the app gives, and loads the URL.
 */
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

public class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebView mWebView;
    private final FrameLayout mParentLayout;
    private final SecurityType mSecurityType;
    private final WebCreator mWebCreator = new WebCreator();
    private final JsInterfaceHolder mJsInterfaceHolder = new JsInterfaceHolder();
    private final WebLifeCycle mWebLifeCycle = new WebLifeCycle();

    private AgentWeb(AgentBuilder builder) {
        Context context = builder.activity;
        mSecurityType = builder.securityType;
        mParentLayout = new FrameLayout(context);
        mWebView = new WebView(context);
        mParentLayout.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
        ProgressBar indicator = null;
        if (builder.indicator) {
            // The progress line here is a plain horizontal ProgressBar, where the library draws
            // its own indicator view, so its look differs.
            indicator = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            if (builder.indicatorColor != 0) {
                indicator.setProgressTintList(android.content.res.ColorStateList.valueOf(builder.indicatorColor));
            }
            mParentLayout.addView(indicator, new FrameLayout.LayoutParams(-1, (int) (3 * context.getResources().getDisplayMetrics().density)));
        }
        View errorView = null;
        // An error page exists here only when setMainFrameErrorView gave a layout. With none, a
        // failed main frame leaves the WebView as it is, while the library falls back to its own
        // default error page.
        if (builder.errorLayout != 0) {
            errorView = LayoutInflater.from(context).inflate(builder.errorLayout, mParentLayout, false);
            errorView.setVisibility(View.GONE);
            mParentLayout.addView(errorView);
            View reload = builder.errorClickId != 0 ? errorView.findViewById(builder.errorClickId) : errorView;
            final View shownError = errorView;
            (reload != null ? reload : errorView).setOnClickListener(v -> {
                shownError.setVisibility(View.GONE);
                mWebView.reload();
            });
        }
        WebViewClient webViewClient = builder.webViewClient != null ? builder.webViewClient : new WebViewClient();
        webViewClient.errorView = errorView;
        webViewClient.interceptUnknownUrl = builder.interceptUnknownUrl;
        mWebView.setWebViewClient(webViewClient);
        WebChromeClient webChromeClient = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
        webChromeClient.indicator = indicator;
        webChromeClient.permissionInterceptor = builder.permissionInterceptor;
        mWebView.setWebChromeClient(webChromeClient);
        builder.parent.addView(mParentLayout, builder.layoutParams);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return mJsInterfaceHolder;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    /**
     * Back goes one page back in the WebView's history; true when it did.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public AgentWeb clearWebCache() {
        mWebView.clearCache(true);
        return this;
    }

    public class WebCreator {
        public WebView getWebView() {
            return mWebView;
        }

        public FrameLayout getWebParentLayout() {
            return mParentLayout;
        }
    }

    public class JsInterfaceHolder {
        /**
         * Adds the object as window.name. Under STRICT_CHECK an object with no @JavascriptInterface
         * method is refused, as the page could call nothing on it.
         */
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            if (mSecurityType == SecurityType.STRICT_CHECK && !hasJavascriptInterface(object)) {
                throw new IllegalArgumentException(object.getClass().getName() + " has no @JavascriptInterface method");
            }
            mWebView.addJavascriptInterface(object, name);
            return this;
        }

        private boolean hasJavascriptInterface(Object object) {
            for (Method method : object.getClass().getMethods()) {
                if (method.isAnnotationPresent(JavascriptInterface.class)) {
                    return true;
                }
            }
            return false;
        }
    }

    public class WebLifeCycle {
        public void onResume() {
            mWebView.onResume();
            mWebView.resumeTimers();
        }

        public void onPause() {
            mWebView.onPause();
            mWebView.pauseTimers();
        }

        public void onDestroy() {
            ViewGroup parent = (ViewGroup) mParentLayout.getParent();
            if (parent != null) {
                parent.removeView(mParentLayout);
            }
            mWebView.stopLoading();
            mWebView.destroy();
        }
    }

    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private int indicatorColor;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private int errorLayout;
        private int errorClickId;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;
        private boolean interceptUnknownUrl;
        private PermissionInterceptor permissionInterceptor;
        private AgentWeb agentWeb;

        private AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color) {
            indicator = true;
            indicatorColor = color;
            return this;
        }

        public AgentBuilder closeIndicator() {
            indicator = false;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayout = layoutRes;
            errorClickId = clickViewId;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            securityType = type;
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public AgentBuilder setPermissionInterceptor(PermissionInterceptor interceptor) {
            permissionInterceptor = interceptor;
            return this;
        }

        public AgentBuilder createAgentWeb() {
            agentWeb = new AgentWeb(this);
            return this;
        }

        /**
         * The WebView's settings for app pages: scripts, DOM storage, local files and wide view port.
         */
        public AgentBuilder ready() {
            WebSettings settings = agentWeb.mWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setAllowFileAccess(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) {
                agentWeb.mWebView.loadUrl(url);
            }
            return agentWeb;
        }
    }
}

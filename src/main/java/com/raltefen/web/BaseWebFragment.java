/*
 * Shows a web page in a fragment, reading web_page_url from the arguments and building the view
 * with BaseWebUtils.initFragmentWeb once the layout exists. The fragment lifecycle callbacks
 * forward pause, resume and destroy to the AgentWeb instance, so mWebUtils has to be created in
 * onViewCreated before those calls arrive.
 */
package com.raltefen.web;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

/**
 * 基础web页面架子
 */
public class BaseWebFragment extends Fragment {

    private BaseWebUtils mWebUtils;
    private RelativeLayout web;

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }
    };
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the view is created again, the previous AgentWeb is destroyed before a new one
        // replaces it.
        if (mWebUtils != null && mWebUtils.getmAgentWeb() != null) {
            mWebUtils.getmAgentWeb().getWebLifeCycle().onDestroy();
        }
        mWebUtils = new BaseWebUtils();
        // The arguments bundle must be set before the view is created, because a missing bundle
        // throws here.
        String web_page_url = getArguments().getString("web_page_url");
        web = view.findViewById(R.id.web);

        // The empty from string becomes the form field of the app cookie, and no JavaScript
        // callback listener is attached here.
        mWebUtils.initFragmentWeb(web_page_url, this, web, mWebChromeClient, mWebViewClient, "");
    }
    @Override
    public void onPause() {
        super.onPause();
        mWebUtils.getmAgentWeb().getWebLifeCycle().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWebUtils.getmAgentWeb().getWebLifeCycle().onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebUtils.getmAgentWeb().getWebLifeCycle().onResume();//恢复
    }
}

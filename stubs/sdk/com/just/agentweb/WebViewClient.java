/*
 * Stand-in: AgentWeb's WebViewClient (com.just.agentweb, not served here). It shows the error page when
 * the main frame fails and, when asked to, keeps links with schemes other than http(s) inside the app.
 */
package com.just.agentweb;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    View errorView;
    boolean interceptUnknownUrl;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        return interceptUnknownUrl && !"http".equals(scheme) && !"https".equals(scheme);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame() && errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
    }
}

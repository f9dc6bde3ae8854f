/*
 * Stand-in: AgentWeb's WebChromeClient (com.just.agentweb, not served here). It moves the progress line
 * and asks the permission interceptor before a page gets the location.
 */
package com.just.agentweb;

import android.Manifest;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class WebChromeClient extends android.webkit.WebChromeClient {
    ProgressBar indicator;
    PermissionInterceptor permissionInterceptor;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (indicator != null) {
            indicator.setProgress(newProgress);
            indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        boolean intercepted = permissionInterceptor != null && permissionInterceptor.intercept(origin,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, "Location");
        callback.invoke(origin, !intercepted, false);
    }
}

package com.raltefen.common.bean;

import android.os.Bundle;
import android.text.TextUtils;

import com.raltefen.common.route.RouterUtils;

import java.util.Map;

/**
 * A server-driven jump, parsed from the JSON string in a banner, pop-up, message or push:
 * {"android":{"isLogin":0|1,"address":"/route/path" or "http...","params":{"key":"value"}}}.
 */
public class SkipInfo {
    public Android android;

    public static class Android {
        public int isLogin;
        public String address;
        public Map<String, String> params;
    }

    /**
     * Opens the route with its params as string extras; a web address opens the web page.
     */
    public void goPage() {
        if (android == null || TextUtils.isEmpty(android.address)) {
            return;
        }
        Bundle bundle = new Bundle();
        if (android.params != null) {
            for (Map.Entry<String, String> param : android.params.entrySet()) {
                bundle.putString(param.getKey(), param.getValue());
            }
        }
        if (android.address.startsWith("http")) {
            bundle.putString("web_page_url", android.address);
            RouterUtils.startActivity("/web/webActivity", bundle);
        } else {
            RouterUtils.startActivity(android.address, bundle);
        }
    }
}

/*
 * Holds one lazily created WeChat SDK handle, registered with the app id when it is built, and
 * uses it to start a WeChat authorization request for user info. The nested Provider class creates
 * the instance on the first getInstance call, so the handle is created and registered only once
 * per class loader. The answer to the request is not returned here; it arrives later through the
 * SDK's response callback.
 */
package com.raltefen.ability.login;

import com.raltefen.library.GlobalContext;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxLoginHelper {
    private final IWXAPI api;

    private WxLoginHelper() {
        api = WXAPIFactory.createWXAPI(GlobalContext.getAppContext(), "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
    }

    public static WxLoginHelper getInstance() {
        return Provider.holder;
    }

    /**
     * False when the SDK could not hand the request to WeChat, e.g. with no WeChat app installed.
     */
    public boolean login() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "com.raltefen.app";
        return api.sendReq(req);
    }

    private static class Provider {
        private static final WxLoginHelper holder = new WxLoginHelper();

    }
}

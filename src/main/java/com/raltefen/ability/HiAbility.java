package com.raltefen.ability;

import android.content.Context;
import android.content.pm.ResolveInfo;

import com.raltefen.ability.login.WxLoginHelper;
import com.raltefen.ability.share.ShareBundle;
import com.raltefen.ability.share.ShareManager;
import com.raltefen.library.utils.ToastUtils;

/**
 * Entry to the abilities that go through other apps: WeChat login, whose answer comes back from
 * WXEntryActivity through loginCallback; sharing through ShareManager's sheet or one channel.
 */
public class HiAbility {

    private LoginCallback mLoginCallback;

    private HiAbility() {
    }

    public static HiAbility getInstance() {
        return Provider.holder;
    }

    private static class Provider {
        private static final HiAbility holder = new HiAbility();
    }

    /**
     * Sends WeChat the auth request. The callback is kept for WeChat's answer; when the SDK cannot
     * hand the request to WeChat (no WeChat app), the user is told and nothing is kept.
     */
    public void wxLogin(Context context, LoginCallback callback) {
        mLoginCallback = callback;
        if (!WxLoginHelper.getInstance().login()) {
            mLoginCallback = null;
            ToastUtils.showToast("请先安装微信后再登录");
        }
    }

    /**
     * WeChat's auth answer (SendAuth.Resp as JSON) for the callback of the last wxLogin, once.
     */
    public void loginCallback(String json) {
        LoginCallback callback = mLoginCallback;
        mLoginCallback = null;
        if (callback != null) {
            callback.onResult(json);
        }
    }

    /**
     * The share sheet: the device's WeChat send targets for the bundle's type.
     */
    public void share(Context context, ShareBundle shareBundle) {
        ShareManager.getInstance().share(context, shareBundle);
    }

    /**
     * Shares the bundle straight to one target that a screen listed itself.
     */
    public void shareChannel(Context context, ResolveInfo resolveInfo, ShareBundle shareBundle) {
        ShareManager.getInstance().share2Channel(context, resolveInfo, shareBundle);
    }

    public interface LoginCallback {
        void onResult(String result);
    }
}

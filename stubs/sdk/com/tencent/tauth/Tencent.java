/*
 * Stand-in: the QQ open SDK's entry (the QQ SDK is not served here; it needs the QQ app). Written from the
 * app's calls: a share goes to the QQ app as a send intent carrying the bundle's title, summary and link;
 * without the QQ app the listener gets an error.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.share.QQShare;

public class Tencent {
    static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        String text = params.getString(QQShare.SHARE_TO_QQ_TITLE, "") + "\n"
                + params.getString(QQShare.SHARE_TO_QQ_SUMMARY, "") + "\n"
                + params.getString(QQShare.SHARE_TO_QQ_TARGET_URL, "");
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(QQ_PACKAGE).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text.trim()).putExtra("appId", appId);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            listener.onError(new UiError(-1, "请先安装QQ", null));
        }
    }
}

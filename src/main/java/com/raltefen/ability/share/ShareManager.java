/*
 * Shares content to WeChat or QQ through their SDKs and offers the choice in a ShareDialog. share
 * queries the installed ACTION_SEND targets that belong to WeChat, filters them by label and shows
 * the dialog. A picked target's activity class name is mapped in share2Channel to a channel, which
 * decides whether the QQ sender or the WeChat sender runs and, for WeChat, which scene is used.
 * WeChat sends go through one static SDK handle that is registered when the singleton is built,
 * and web-page shares may first load a thumbnail with Glide. The String overload of share2Channel
 * lets callers pick a channel by class name without showing the dialog.
 */
package com.raltefen.ability.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.raltefen.ability.R;
import com.raltefen.library.GlobalContext;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.library.utils.ViewUtils;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ShareManager {
    /**
     * These are the activity class names of share targets. share2Channel maps each one to a
     * channel, and queryLocalChannels removes this favourites target from the list it returns.
     */
    public static final String CHANNEL_WX_FAVORITE = "com.tencent.mm.ui.tools.AddFavoriteUI";
    public static final String CHANNEL_QQ_FRIEND = "com.tencent.mobileqq.activity.JumpActivity";
    public static final String CHANNE_WX_FREIND = "com.tencent.mm.ui.tools.ShareImgUI";
    public static final String CHANNEL_WX_CIRCLE = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
    /**
     * The WeChat handle is created when the class loads, and registerApp runs on it in the private
     * constructor, once for the single instance.
     */
    private static final IWXAPI xWxapi = WXAPIFactory.createWXAPI(GlobalContext.getAppContext(), "YOUR_WX_APP_ID", true);
    /**
     * The QQ SDK instance is used only by share2QQFriend.
     */
    private static final Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", GlobalContext.getAppContext());

    private static class Provider {
        private static final ShareManager holder = new ShareManager();
    }

    private ShareManager() {
        xWxapi.registerApp("YOUR_WX_APP_ID");
    }

    public static ShareManager getInstance() {
        return Provider.holder;
    }

    /**
     * 分享到微信
     */
    public void share(Context context, ShareBundle shareBundle) {
        // This list holds only WeChat targets that accept shareBundle.type, with the favourites
        // target already removed.
        List<ResolveInfo> shareChannels = queryLocalChannels(context, shareBundle.type);
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> shareChannels2 = new ArrayList<>();
        // A target is kept when its label equals any listed name; if a name appears twice in
        // channels, the matching target is added twice. The order of the result follows the
        // installed targets, not the channels list.
        if (shareBundle.channels != null) {
            for (ResolveInfo resolveInfo : shareChannels) {
                CharSequence appName = resolveInfo.loadLabel(pm);
                for (String vname : shareBundle.channels) {
                    if (TextUtils.equals(vname, appName)) {
                        shareChannels2.add(resolveInfo);
                    }
                }
            }
        } else {
            for (ResolveInfo resolveInfo : shareChannels) {
                if (resolveInfo.loadLabel(context.getPackageManager()).toString().contains("微信状态")) {
                    continue;
                }
                shareChannels2.add(resolveInfo);
            }
        }
        // The check uses the unfiltered list, so filtering can still leave the dialog empty. For
        // example, with channels set to ["QQ"] and WeChat installed, WeChat targets exist but none
        // is labelled "QQ", so the dialog opens with no channel items.
        if (shareChannels.size() == 0) {
            ToastUtils.showToast("请先安装微信后再分享");
            return;
        }
        ShareDialog dialogBuilder = ShareDialog.Builder.with(context);
        dialogBuilder.setShowPoster(shareBundle.isShowPoster);
        dialogBuilder.setShareBean(shareBundle.routerBean);
        // The same bundle is reused when a target is picked, so any fields changed before the tap
        // are the ones that get shared.
        dialogBuilder.setChannels(shareChannels2, resolveInfo -> share2Channel(context, resolveInfo, shareBundle));
        dialogBuilder.setTitle(shareBundle.shareDialogTitle);
        dialogBuilder.show();
    }

    /**
     * 分享到原生渠道
     */
    public void share2Channel(Context context, ResolveInfo resolveInfo, ShareBundle shareBundle) {
        // A class name that matches none of the constants leaves the channel at -1, and the second
        // switch then does nothing. For example, CHANNEL_WX_CIRCLE maps to 2, which shares to
        // WXSceneTimeline. Calls coming from share() never carry the favourites target, because
        // queryLocalChannels removes it.
        int channel = -1;
        switch (resolveInfo.activityInfo.name) {
            case CHANNEL_QQ_FRIEND:
                channel = 0;
                break;
            case CHANNE_WX_FREIND:
                channel = 1;
                break;
            case CHANNEL_WX_CIRCLE:
                channel = 2;
                break;
            case CHANNEL_WX_FAVORITE:
                channel = 3;
                break;
        }
        switch (channel) {
            case 0:
                share2QQFriend(context, shareBundle);
                break;
            case 1:
                share2Wx(context, shareBundle, SendMessageToWX.Req.WXSceneSession);
                break;
            case 2:
                share2Wx(context, shareBundle, SendMessageToWX.Req.WXSceneTimeline);
                break;
            case 3:
                share2Wx(context, shareBundle, SendMessageToWX.Req.WXSceneFavorite);
                break;
        }
    }

    /**
     * Same mapping as the ResolveInfo overload, keyed on a raw class name. A null name throws
     * NullPointerException in the String switch.
     */
    public void share2Channel(Context context, String resolveInfo, ShareBundle shareBundle) {
        int channel = -1;
        switch (resolveInfo) {
            case CHANNEL_QQ_FRIEND:
                channel = 0;
                break;
            case CHANNE_WX_FREIND:
                channel = 1;
                break;
            case CHANNEL_WX_CIRCLE:
                channel = 2;
                break;
            case CHANNEL_WX_FAVORITE:
                channel = 3;
                break;
        }
        switch (channel) {
            case 0:
                share2QQFriend(context, shareBundle);
                break;
            case 1:
                share2Wx(context, shareBundle, SendMessageToWX.Req.WXSceneSession);
                break;
            case 2:
                share2Wx(context, shareBundle, SendMessageToWX.Req.WXSceneTimeline);
                break;
            case 3:
                share2Wx(context, shareBundle, SendMessageToWX.Req.WXSceneFavorite);
                break;
        }
    }

    /**
     * 分享到微信
     */
    private void share2Wx(Context context, ShareBundle shareBundle, int scene) {
        if ((TextUtils.equals(shareBundle.type, "image/*"))) {
            share2WxImage(context, shareBundle, scene);
        } else {
            // When there is no thumbnail URL, the web page is sent at once with either the
            // bundle's bitmap or the app icon.
            if (shareBundle.thumbUrl == null || TextUtils.isEmpty(shareBundle.thumbUrl)) {
                share2WxText(context, shareBundle, scene);
            } else {
                // Both Glide outcomes still send the web page. On success the loaded bitmap is
                // written into the bundle, so it stays on that object for later shares. Returning
                // false lets Glide continue its normal handling of the result.
                Glide.with(context)
                        .asBitmap()
                        .addListener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                share2WxText(context, shareBundle, scene);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                shareBundle.bitmap = resource;
                                share2WxText(context,shareBundle, scene);
                                return false;
                            }
                        })
                        .load(shareBundle.thumbUrl)
                        .submit();
            }
        }
    }

    private void share2WxImage(Context context, ShareBundle shareBundle, int scene) {
        WXImageObject wxImageObject = new WXImageObject(shareBundle.bitmap);

        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxImageObject;
        // The image itself goes in the media object, and a 100×100 scaled copy is encoded as the
        // thumbnail data.
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(shareBundle.bitmap, 100, 100, true);
        wxMediaMessage.thumbData = Util.bmpToByteArray(thumbBitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id that comes back with the
        // response.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = wxMediaMessage;
        req.scene = scene;
        xWxapi.sendReq(req);
    }

    private void share2WxText(Context context, ShareBundle shareBundle, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareBundle.targetUrl;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareBundle.title;
        msg.description = shareBundle.summary;

        // A bitmap, set by the caller or by the Glide load above, is scaled to 200×200 and then
        // center-cropped to a square. Without one, the app icon is scaled to 200×200 instead.
        if (shareBundle.bitmap != null) {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(shareBundle.bitmap, 200, 200, true);
            msg.setThumbImage(Util.centerSquareScaleBitmap(thumbBmp));
        } else {
            Bitmap thumbBmp = Util.drawableToBitmap(GlobalContext.getResources().getDrawable(R.mipmap.app_icon));
            Bitmap thumbBmp2 = Bitmap.createScaledBitmap(thumbBmp, 200, 200, true);

            msg.thumbData = Util.bmpToByteArray(thumbBmp2, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = scene;
        req.message = msg;
        req.transaction = String.valueOf(System.currentTimeMillis());
        xWxapi.sendReq(req);
    }


    /**
     * 分享到QQ好友
     */
    private void share2QQFriend(Context context, ShareBundle shareBundle) {
        // QQ takes the thumbnail as a URL in the params, so no bitmap is loaded on this path,
        // unlike the WeChat one.
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, shareBundle.title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareBundle.summary);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareBundle.targetUrl);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, shareBundle.thumbUrl);
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, shareBundle.appName);
        // shareToQQ needs an Activity found from the context; if none can be found, a
        // RuntimeException is thrown before anything is sent.
        Activity activity = ViewUtils.findActivity(context);
        if (activity == null) {
            throw new RuntimeException("context must typeof Activity.");
        }
        mTencent.shareToQQ(activity, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                ToastUtils.showToast("分享成功");
            }

            @Override
            public void onError(UiError uiError) {
                // A null error shows no toast; onWarning below is likewise ignored.
                if (uiError != null) {
                    ToastUtils.showToast(uiError.errorMessage);
                }
            }

            @Override
            public void onCancel() {
                ToastUtils.showToast("取消分享");
            }

            @Override
            public void onWarning(int i) {

            }
        });
    }


    /**
     * 查询手机内可用的微信渠道分享
     */
    private List<ResolveInfo> queryLocalChannels(Context context, String type) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType(type);
        List<ResolveInfo> list = new ArrayList<>();
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(intent, 0);
        if (!resInfo.isEmpty()) {
            for (Iterator<ResolveInfo> it = resInfo.iterator(); it.hasNext(); ) {
                ResolveInfo resolveInfo = it.next();
                String packageName = resolveInfo.activityInfo.packageName;
                String className = resolveInfo.activityInfo.name;
                // Only activities in WeChat's package are kept, minus the favourites activity, so
                // QQ and all other apps never reach the dialog through this query.
                if (TextUtils.equals(packageName, "com.tencent.mm")// 微信
                        && !TextUtils.equals(CHANNEL_WX_FAVORITE, className)/*排除微信收藏*/
                ) {
                    list.add(resolveInfo);
                }
            }
        }
        return list;
    }
}

/*
 * Receives the results that WeChat sends back after an SDK request and turns them into app
 * actions. onCreate and onNewIntent hand the current intent to the SDK, which calls onResp with
 * the parsed response. An auth response passes JSON to HiAbility on success or shows a cancel
 * toast. A share response maps its error code to a toast. Every response ends with finish(), so
 * the activity only lives for the length of the callback.
 */
package com.raltefen.ability.login.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.raltefen.ability.HiAbility;
import com.raltefen.library.utils.Jsons;
import com.raltefen.library.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = WXEntryActivity.class.getSimpleName();
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window background is set before super.onCreate, so the activity shows white rather
        // than the theme default while it handles the intent.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // handleIntent reads the WeChat extras from the launching intent and calls onResp or onReq
        // on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because onResp rebuilds the auth response from
        // getIntent().getExtras(); without it, a reused instance would parse the old launch
        // extras.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests started from WeChat are ignored; only responses to this app's own requests are
     * handled.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                // The auth response is rebuilt from the intent extras to get the SendAuth fields,
                // such as the code and state, which the base response type does not carry.
                Bundle b = getIntent().getExtras();
                SendAuth.Resp resp = new SendAuth.Resp(b);
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        // Only the ERR_OK case hands the whole serialized response to HiAbility;
                        // other auth error codes show nothing and fall through to finish().
                        HiAbility.getInstance().loginCallback(Jsons.toJson(resp));
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        ToastUtils.showToast("取消登录");
                        finish();
                        break;
                }
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                String shareTips;
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        shareTips = "分享成功";
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        shareTips = "取消分享";
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        shareTips = "未获取分享权限";
                        break;
                    case BaseResp.ErrCode.ERR_UNSUPPORT:
                        shareTips = "不支持的分享类型";
                        break;
                    // Any share error code not listed above, including ones added by the SDK
                    // later, gets the generic failure toast.
                    default:
                        shareTips = "分享失败";
                        break;
                }
                ToastUtils.showToast(shareTips);
                break;

        }
        // Runs for every response type, including types not handled in the switch, so the activity
        // never stays open after a callback.
        finish();
    }
}

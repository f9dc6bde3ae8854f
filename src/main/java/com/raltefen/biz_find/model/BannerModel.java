/*
 * Banner entry that supplies its image to the banner view and, when tapped, turns its JSON skip
 * description into a navigation. Pages flagged as needing login send a logged-out user to the
 * login screen instead.
 */
package com.raltefen.biz_find.model;

import android.content.Context;

import com.google.gson.Gson;
import com.raltefen.common.bean.SkipInfo;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.pub_mod.UserHelper;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class BannerModel implements BaseBannerInfo {
    public String img;
    /**
     * JSON text parsed on each execute call, not a parsed object.
     */
    public String skipInfo;
    public String skipType;

    @Override
    public Object getXBannerUrl() {
        return img;
    }

    @Override
    public String getXBannerTitle() {
        // Banners show no title text, so an empty string is returned.
        return "";
    }

    public void execute(Context context) {
        // Any failure, such as malformed JSON or a null parse result, is caught and printed, so a
        // bad banner does nothing instead of crashing.
        try {
            SkipInfo skipInfo = new Gson().fromJson(this.skipInfo, SkipInfo.class);
            // Only the value 1 demands login; any other value navigates directly.
            if (skipInfo.android.isLogin == 1) {
                if (UserHelper.getInstance().isLogin()) {
                    skipInfo.goPage();
                } else {
                    RouterUtils.startLActivity(context, "/login/activity");
                }
            } else {
                skipInfo.goPage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

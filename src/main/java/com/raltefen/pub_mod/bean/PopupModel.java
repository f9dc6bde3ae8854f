/*
 * A popup entry whose skipInfo holds JSON. The execute method parses it with Gson into a SkipInfo
 * and navigates with it. If the target demands login and no user is logged in, it opens the login
 * screen instead.
 */
package com.raltefen.pub_mod.bean;

import android.content.Context;

import com.google.gson.Gson;
import com.raltefen.common.bean.SkipInfo;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.pub_mod.UserHelper;

public class PopupModel {
    public String id;
    public String img;
    public int page;
    public String des;
    public String skipInfo;

    public void execute(Context ctx) {
        try {
            SkipInfo info = new Gson().fromJson(skipInfo, SkipInfo.class);
            // An isLogin value of 1 marks a target that needs login. Any other value navigates
            // directly.
            if (info.android.isLogin == 1) {
                if (UserHelper.getInstance().isLogin()) {
                    info.goPage();
                } else {
                    RouterUtils.startLActivity(ctx, "/login/activity");
                }
            } else {
                info.goPage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

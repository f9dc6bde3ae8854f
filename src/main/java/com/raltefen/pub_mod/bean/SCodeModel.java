/*
 * Holds an image URL and a link, which goWX opens through an ACTION_VIEW intent.
 */
package com.raltefen.pub_mod.bean;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class SCodeModel {
    public String imgUrl;
    public String wechatUrl;

    public void goWX(Context ctx) {
        try {
            ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(wechatUrl)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

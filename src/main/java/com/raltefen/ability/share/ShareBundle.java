/*
 * Plain mutable carrier for one share request, filled in by callers and read by ShareManager. With
 * its defaults, a bare request matches any MIME type, has empty text and URLs, shows the poster
 * options and filters no channels.
 */
package com.raltefen.ability.share;

import android.graphics.Bitmap;

import com.raltefen.pub_mod.bean.RouterBean;

import java.util.List;

/**
 * 分享
 */
public class ShareBundle {
    /**
     * 分享类型
     */
    public String type = "*/*";
    /**
     * 渠道分享弹窗标题
     */
    public String shareDialogTitle = "分享到";
    /**
     * App labels to offer in the dialog; when null, ShareManager shows every WeChat target it
     * finds except those whose label contains "微信状态".
     */
    public List<String> channels;
    /**
     * 标题
     */
    public String title = "";
    /**
     * 简介
     */
    public String summary = "";
    /**
     * 是否显示海报
     */
    public boolean isShowPoster = true;
    /**
     * 文本的url
     */
    public String targetUrl = "";
    /**
     * 缩略图的url
     */
    public String thumbUrl = "";
    /**
     * 缩略图的数据
     */
    public byte[] thumbData;
    /**
     * 位图
     */
    public Bitmap bitmap;
    /**
     * app名字
     */
    public String appName = "";
    /**
     * 用于生成海报
     */
    public RouterBean routerBean;
}

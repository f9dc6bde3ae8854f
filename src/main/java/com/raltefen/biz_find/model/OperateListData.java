package com.raltefen.biz_find.model;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.List;

/**
 * Groups operation content: guide themes, tip banners and a week-play block that reuses the tip
 * item type. All nested classes are inner, non-static.
 */
public class OperateListData {
    public List<GuideTheme> guideThemes;
    public List<OperateItem> tips;
    public WeekPlayModel weekPlay;

    public class GuideTheme {
        public int contentNum;
        public String descr;
        public String id;
        public String img;
        public String name;
    }

    /**
     * Works as a banner entry: its image is the banner picture and no title is shown.
     */
    public class OperateItem implements BaseBannerInfo {
        public String content;
        public String id;
        public String img;
        public String subtitle;
        public String tag;
        public String title;

        @Override
        public Object getXBannerUrl() {
            return img;
        }

        @Override
        public String getXBannerTitle() {
            return "";
        }
    }

    public class WeekPlayModel {
        public String month;//月
        public String week;//周
        /**
         * Same item type as tips, so both lists can feed one banner.
         */
        public List<OperateItem> weekPlay;//list
        public String years;//年
    }
}

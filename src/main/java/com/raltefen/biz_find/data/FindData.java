/*
 * Holds the find page's data. A banner entry gives the banner its image as the url and an empty
 * title.
 */
package com.raltefen.biz_find.data;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

/**
 * 发现页主题数据（api/discover/v2/themeList）
 */
public class FindData {

    /**
     * 轮播图
     */
    public static class BannerData implements BaseBannerInfo {
        public String image;

        @Override
        public Object getXBannerUrl() {
            return image;
        }

        @Override
        public String getXBannerTitle() {
            return "";
        }
    }
}

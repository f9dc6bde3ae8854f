/*
 * Stand-in: XBanner's BaseBannerInfo (XBanner is not served here). One page's data: its image and title.
 */
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}

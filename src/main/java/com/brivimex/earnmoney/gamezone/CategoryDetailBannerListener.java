/*
 * Reuses CategoryBannerListener for GamesCategoryDeatil, hiding that screen's bannerLayout when no
 * ad arrives.
 */
package com.brivimex.earnmoney.gamezone;

import com.startapp.sdk.ads.banner.Banner;

/** The banner listener of the category screen. */
public class CategoryDetailBannerListener extends CategoryBannerListener {
    public CategoryDetailBannerListener(GamesCategoryDeatil activity, Banner banner) {
        super(activity.bannerLayout, banner);
    }
}

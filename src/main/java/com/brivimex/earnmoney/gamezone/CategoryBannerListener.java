/*
 * Reacts to the banner SDK callbacks for a list screen. Success makes the banner itself visible;
 * failure collapses the whole surrounding area.
 */
package com.brivimex.earnmoney.gamezone;

import android.view.View;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;

/** Shows the banner when an ad arrives and hides the banner area when none does. */
public class CategoryBannerListener implements BannerListener {
    public View bannerArea;
    public Banner banner;

    public CategoryBannerListener(GameCategory activity, Banner banner) {
        this(activity.bannerLayout, banner);
    }

    /**
     * Takes the area directly so subclasses can pass another screen's layout.
     */
    protected CategoryBannerListener(View bannerArea, Banner banner) {
        this.bannerArea = bannerArea;
        this.banner = banner;
    }

    @Override
    public void onReceiveAd(View view) {
        // Only the banner changes here; the area keeps whatever visibility it had.
        banner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailedToReceiveAd(View view) {
        bannerArea.setVisibility(View.GONE);
    }
}

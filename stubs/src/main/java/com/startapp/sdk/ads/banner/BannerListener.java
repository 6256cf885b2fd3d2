/*
 * Stand-in for the StartApp ad SDK, which can't be had here: plain views and calls; no ad is ever
 * available.
 */
package com.startapp.sdk.ads.banner;

import android.view.View;

public interface BannerListener {
    void onReceiveAd(View banner);

    void onFailedToReceiveAd(View banner);
}

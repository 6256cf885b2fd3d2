/*
 * Stand-in for the StartApp ad SDK, which can't be had here: plain views and calls; no ad is ever
 * available.
 */
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A banner's place: an empty view whose listener hears, on the main looper, that no ad came. */
public class Banner extends View {
    public Banner(Context context) {
        super(context);
    }

    public void setBannerListener(BannerListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
    }
}

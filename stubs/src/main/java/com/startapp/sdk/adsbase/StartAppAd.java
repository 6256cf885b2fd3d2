/*
 * Stand-in for the StartApp ad SDK, which can't be had here: plain views and calls; no ad is ever
 * available.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/** An interstitial that is never available: showAd answers at once that no ad was displayed. */
public class StartAppAd extends Ad {
    public StartAppAd(Context context) {
    }

    public void showAd(AdDisplayListener listener) {
        listener.adNotDisplayed(this);
    }
}

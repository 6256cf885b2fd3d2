/*
 * Stand-in for the StartApp ad SDK, which can't be had here: plain views and calls; no ad is ever
 * available.
 */
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.view.View;

/** A medium rectangle ad's place: an empty view. */
public class Mrec extends View {
    public Mrec(Context context) {
        super(context);
    }
}

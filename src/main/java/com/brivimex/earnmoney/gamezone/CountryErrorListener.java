/*
 * A failed country lookup writes nothing, so "countrycode" stays unset and AppSettings.isIndia
 * returns false. The splash still moves on through goToStartActivity.
 */
package com.brivimex.earnmoney.gamezone;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Without the country the splash still goes on to the home screen. */
public class CountryErrorListener implements Response.ErrorListener {
    public SplashActivity activity;

    public CountryErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        SplashActivity.goToStartActivity(activity);
    }
}

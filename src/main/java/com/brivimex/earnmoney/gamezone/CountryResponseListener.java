/*
 * Reads "countrycode" from the lookup reply, saves it to "Pref", and calls goToStartActivity
 * whether or not parsing succeeded.
 */
package com.brivimex.earnmoney.gamezone;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/** Stores the phone's country code from the iplist reply in "Pref", then leaves the splash. */
public class CountryResponseListener implements Response.Listener<String> {
    public SplashActivity activity;

    public CountryResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            // optString gives "" when the key is absent. A reply without it therefore stores "",
            // and AppSettings.isIndia then returns false.
            String countryCode = new JSONObject(response).optString("countrycode");
            activity.getSharedPreferences("Pref", Context.MODE_PRIVATE).edit()
                    .putString("countrycode", countryCode).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This is reached after a JSONException too, so an unreadable reply does not hold up the
        // splash.
        SplashActivity.goToStartActivity(activity);
    }
}

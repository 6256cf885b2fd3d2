package android.support.v7;

import android.content.Context;

import com.android.volley.Response;
import com.brivimex.earnmoney.gamezone.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

/** Stores the phone's country code from the iplist reply in "Pref", then leaves the splash. */
public class e50 implements Response.Listener<String> {
    public SplashActivity activity;

    public e50(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            String countryCode = new JSONObject(response).optString("countrycode");
            activity.getSharedPreferences("Pref", Context.MODE_PRIVATE).edit()
                    .putString("countrycode", countryCode).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SplashActivity.goToStartActivity(activity);
    }
}

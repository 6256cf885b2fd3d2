package android.support.v7;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivimex.earnmoney.gamezone.SplashActivity;

/** Without the country the splash still goes on to the home screen. */
public class f50 implements Response.ErrorListener {
    public SplashActivity activity;

    public f50(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        SplashActivity.goToStartActivity(activity);
    }
}

package android.support.v7;

import android.app.Activity;

/** Opens the privacy policy. */
public class b50 extends a50 {
    public b50(Activity activity) {
        super(activity, "https://policy.example/privacy");
    }
}

package android.support.v7;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens the terms of use; b50 the privacy policy the same way. */
public class a50 implements View.OnClickListener {
    public Activity activity;
    public String link;

    public a50(Activity activity) {
        this(activity, "https://policy.example/terms");
    }

    protected a50(Activity activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}

/*
 * Starts an ACTION_VIEW intent for its link from the activity, leaving it to whatever app handles
 * web links. The public constructor uses the terms link; subclasses pass their own link through
 * the protected one.
 */
package com.brivimex.earnmoney.gamezone;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens the terms of use; PrivacyClickListener the privacy policy the same way. */
public class TermsClickListener implements View.OnClickListener {
    public Activity activity;
    public String link;

    public TermsClickListener(Activity activity) {
        this(activity, "https://policy.example/terms");
    }

    protected TermsClickListener(Activity activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}

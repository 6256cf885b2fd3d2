/*
 * Reuses TermsClickListener's view intent, with the privacy policy link in place of the terms
 * link.
 */
package com.brivimex.earnmoney.gamezone;

import android.app.Activity;

/** Opens the privacy policy. */
public class PrivacyClickListener extends TermsClickListener {
    public PrivacyClickListener(Activity activity) {
        super(activity, "https://policy.example/privacy");
    }
}

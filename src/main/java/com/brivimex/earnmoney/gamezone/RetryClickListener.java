/*
 * Calls SplashActivity.recheckConnectivity with the splash it was built for, once per tap.
 */
package com.brivimex.earnmoney.gamezone;

import android.view.View;

/** The no-network snackbar's Retry. */
public class RetryClickListener implements View.OnClickListener {
    public SplashActivity activity;

    public RetryClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SplashActivity.recheckConnectivity(activity);
    }
}

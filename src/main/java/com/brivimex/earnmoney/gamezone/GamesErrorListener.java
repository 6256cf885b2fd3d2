/*
 * Ends a failed catalogue request. The loading dialog is dismissed, so screens waiting on it stop,
 * and a long toast reports the failure. No adapter is set, so the list stays empty.
 */
package com.brivimex.earnmoney.gamezone;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** The catalogue could not be had: closes the loading dialog and tells the user. */
public class GamesErrorListener implements Response.ErrorListener {
    public Activity activity;
    public ProgressDialog loadingDialog;

    public GamesErrorListener(GameCategory activity) {
        this(activity, activity.loadingDialog);
    }

    /**
     * For subclasses that pass another screen and its dialog, as CategoryGamesErrorListener does.
     */
    protected GamesErrorListener(Activity activity, ProgressDialog loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        loadingDialog.dismiss();
        Toast.makeText(activity, "Could not load the games. Please try again.", Toast.LENGTH_LONG).show();
    }
}

/*
 * Handles the Agree button of the terms dialog. It writes "dialog" = "agreed" into the "Pref"
 * file, dismisses the dialog, and then starts GameCategory from the same activity.
 */
package com.brivimex.earnmoney.gamezone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/** Agree in the terms dialog: remembers the consent, closes the dialog and opens the games. */
public class AgreeClickListener implements View.OnClickListener {
    public Activity activity;
    public Dialog dialog;

    public AgreeClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // This also reassigns the shared static AppSettings.preferences, so any code that reads
        // that field afterwards gets the "Pref" file.
        AppSettings.preferences = activity.getSharedPreferences("Pref", Context.MODE_PRIVATE);
        AppSettings.preferences.edit().putString("dialog", "agreed").apply();
        dialog.dismiss();
        activity.startActivity(new Intent(activity, GameCategory.class));
    }
}

package android.support.v7;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brivimex.earnmoney.gamezone.GameCategory;

/** Agree in the terms dialog: remembers the consent, closes the dialog and opens the games. */
public class c50 implements View.OnClickListener {
    public Activity activity;
    public Dialog dialog;

    public c50(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        z40.b = activity.getSharedPreferences("Pref", Context.MODE_PRIVATE);
        z40.b.edit().putString("dialog", "agreed").apply();
        dialog.dismiss();
        activity.startActivity(new Intent(activity, GameCategory.class));
    }
}

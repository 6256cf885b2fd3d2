/*
 * Chooses the intent by type and starts it from the given context. The two links come from
 * MyApplication fields, which SettingsListener fills from the remote settings.
 */
package com.brivimex.earnmoney.gamezone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a game source: "Qureka" the quiz link (settingOne), "AtmeGames" the most-played link
 * (settingTwo), anything else GamingDetail ("Cash" the Gamezop home, a game's code its own page).
 */
public class GameLauncher {
    public static void open(Context context, String type, String code) {
        // The application object must be a MyApplication; otherwise this cast throws.
        MyApplication app = (MyApplication) context.getApplicationContext();
        Intent intent;
        // type must not be null, since equals is called on it, and the comparison is exact; for
        // example "Cash" falls to the GamingDetail branch.
        if (type.equals("Qureka")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(app.settingOne));
        } else if (type.equals("AtmeGames")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(app.settingTwo));
        } else {
            intent = new Intent(context, GamingDetail.class);
            intent.putExtra("gameType", type);
            intent.putExtra("gameCode", code);
        }
        context.startActivity(intent);
    }
}

package android.support.v7;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brivimex.earnmoney.gamezone.GamingDetail;
import com.brivimex.earnmoney.gamezone.MyApplication;

public class x {
    public static class i {
        /**
         * Opens a game source: "Qureka" the quiz link (settingOne), "AtmeGames" the most-played
         * link (settingTwo), anything else GamingDetail ("Cash" the Gamezop home, a game's code its
         * own page).
         */
        public static void s0(Context context, String type, String code) {
            MyApplication app = (MyApplication) context.getApplicationContext();
            Intent intent;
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
}

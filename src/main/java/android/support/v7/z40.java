package android.support.v7;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Remote settings and stored preferences. a is the root of the settings database; b is the
 * "Pref" file, where the splash stores the phone's country code and PlayGames the terms consent.
 */
public class z40 {
    public static SharedPreferences b;
    public DatabaseReference a = FirebaseDatabase.getInstance().getReference();

    /** The quiz and the real-games card are offered only to phones whose country code is "IN". */
    public static boolean a(Context context) {
        b = context.getSharedPreferences("Pref", Context.MODE_PRIVATE);
        return b.getString("countrycode", "").equals("IN");
    }
}

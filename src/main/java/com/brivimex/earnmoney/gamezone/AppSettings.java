/*
 * Holds two things: a static preferences handle, which isIndia and AgreeClickListener both
 * reassign to the "Pref" file, and an instance field for the database root.
 */
package com.brivimex.earnmoney.gamezone;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Remote settings and stored preferences. root is the root of the settings database;
 * preferences is the "Pref" file, where the splash stores the phone's country code
 * and PlayGames the terms consent.
 */
public class AppSettings {
    public static SharedPreferences preferences;
    /**
     * Obtained afresh for each AppSettings instance when it is constructed.
     */
    public DatabaseReference root = FirebaseDatabase.getInstance().getReference();

    /** The quiz and the real-games card are offered only to phones whose country code is "IN". */
    public static boolean isIndia(Context context) {
        // A missing "countrycode" reads as "", and the comparison is case-sensitive. Only an exact
        // "IN" gives true; "in" or no stored lookup gives false.
        preferences = context.getSharedPreferences("Pref", Context.MODE_PRIVATE);
        return preferences.getString("countrycode", "").equals("IN");
    }
}

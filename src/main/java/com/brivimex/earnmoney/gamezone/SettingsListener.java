/*
 * Reads six string children of the snapshot into MyApplication fields, then starts the country
 * lookup with SplashActivity.loadIpList. The lookup and everything after it therefore run with the
 * settings already stored.
 */
package com.brivimex.earnmoney.gamezone;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/** Copies the remote settings at GameZone/AdRef into MyApplication, then looks up the country. */
public class SettingsListener implements ValueEventListener {
    public SplashActivity activity;

    public SettingsListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        MyApplication app = (MyApplication) activity.getApplicationContext();
        // An absent child leaves the matching field null.
        app.adsEnabled = snapshot.child("adsEnabled").getValue(String.class);
        app.quizEnabled = snapshot.child("quizEnabled").getValue(String.class);
        app.gamezopId = snapshot.child("gamezopId").getValue(String.class);
        app.settingOne = snapshot.child("settingOne").getValue(String.class);
        app.settingTwo = snapshot.child("settingTwo").getValue(String.class);
        app.settingThree = snapshot.child("settingThree").getValue(String.class);
        SplashActivity.loadIpList(activity);
    }

    /**
     * Nothing happens on cancel, so this listener does not go on to loadIpList.
     */
    @Override
    public void onCancelled(DatabaseError error) {
    }
}

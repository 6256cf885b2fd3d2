/*
 * Application subclass that starts multidex and Firebase when the process starts, and holds shared
 * string settings the activities read.
 */
package com.brivimex.earnmoney.gamezone;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;

public class MyApplication extends MultiDexApplication {
    /**
     * These start null. adsEnabled and quizEnabled are compared with "yes" and gamezopId goes into
     * game URLs, so all three must be set before those screens open.
     */
    public String adsEnabled,quizEnabled,gamezopId,settingOne,settingTwo,settingThree;
    @Override
    public void onCreate(){
        super.onCreate();
        MultiDex.install(this);
        FirebaseApp.initializeApp(this);
    }
}

package com.brivimex.earnmoney.gamezone;

import android.support.v7.kt;
import android.support.v7.xa;
import android.support.v7.ya;

public class MyApplication extends ya {
    /**
     * Settings are kept as strings. Activities compare adsEnabled and quizEnabled against "yes",
     * so both must be set before those screens start.
     */
    public String adsEnabled,quizEnabled,gamezopId,settingOne,settingTwo,settingThree;
    @Override
    public void onCreate(){
        super.onCreate();
        xa.f(this);
        kt.e(this);
    }
}

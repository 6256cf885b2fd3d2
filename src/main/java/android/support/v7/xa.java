package android.support.v7;

import android.content.Context;

import androidx.multidex.MultiDex;

public class xa {
    public static void f(Context context) {
        MultiDex.install(context);
    }
}

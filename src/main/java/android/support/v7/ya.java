package android.support.v7;

import androidx.multidex.MultiDexApplication;

public class ya extends MultiDexApplication {}

package android.support.v7;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class p5 {
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}

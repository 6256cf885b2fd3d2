package android.support.v7;

import android.content.Context;

import java.util.ArrayList;

/** The games of a regular section, shown in a 2-column grid by the section. */
public class o50 extends m50 {
    public o50(Context context, ArrayList<p50> games) {
        super(context, games);
    }
}

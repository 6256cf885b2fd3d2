package android.support.v7;

import com.brivimex.earnmoney.gamezone.GamesCategoryDeatil;

/** The error listener of the category screen. */
public class w40 extends q40 {
    public w40(GamesCategoryDeatil activity) {
        super(activity, activity.loadingDialog);
    }
}

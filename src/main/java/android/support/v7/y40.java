package android.support.v7;

import com.brivimex.earnmoney.gamezone.GamesCategoryDeatil;

/** A tap on a search result of the category screen. */
public class y40 extends s40 {
    public y40(GamesCategoryDeatil.SearchAdapter adapter, p50 game) {
        super(adapter.context, game);
    }
}

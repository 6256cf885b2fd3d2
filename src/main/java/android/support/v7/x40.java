package android.support.v7;

import com.brivimex.earnmoney.gamezone.GamesCategoryDeatil;

/** A tap on a game of the category grid. */
public class x40 extends s40 {
    public x40(GamesCategoryDeatil.GameListAdapter adapter, p50 game) {
        super(adapter.context, game);
    }
}

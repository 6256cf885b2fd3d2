package android.support.v7;

import android.content.Context;
import android.view.View;

import com.brivimex.earnmoney.gamezone.GameCategory;

/** A tap on a game (a search result here; x40, y40 and the rows of m50 alike) opens its page. */
public class s40 implements View.OnClickListener {
    public Context context;
    public p50 game;

    public s40(GameCategory.SearchResultAdapter adapter, p50 game) {
        this(adapter.context, game);
    }

    protected s40(Context context, p50 game) {
        this.context = context;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        x.i.s0(context, "Gamezop", game.getGameCode());
    }
}

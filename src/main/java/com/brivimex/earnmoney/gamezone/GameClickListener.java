/*
 * Opens a game's page by passing type "Gamezop" and the game's code to GameLauncher, which starts
 * GamingDetail with both as extras.
 */
package com.brivimex.earnmoney.gamezone;

import android.content.Context;
import android.view.View;

/**
 * A tap on a game (a search result here; CategoryGameClickListener, CategorySearchClickListener and
 * the rows of FeaturedGamesAdapter alike) opens its page.
 */
public class GameClickListener implements View.OnClickListener {
    public Context context;
    public GameItem game;

    /**
     * Used for the search results of GameCategory. Subclasses use the protected constructor with
     * another adapter's context.
     */
    public GameClickListener(GameCategory.SearchResultAdapter adapter, GameItem game) {
        this(adapter.context, game);
    }

    protected GameClickListener(Context context, GameItem game) {
        this.context = context;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        GameLauncher.open(context, "Gamezop", game.getGameCode());
    }
}

/*
 * Opens a tapped grid game through GameClickListener, using the context of GamesCategoryDeatil's
 * GameListAdapter.
 */
package com.brivimex.earnmoney.gamezone;

/** A tap on a game of the category grid. */
public class CategoryGameClickListener extends GameClickListener {
    public CategoryGameClickListener(GamesCategoryDeatil.GameListAdapter adapter, GameItem game) {
        super(adapter.context, game);
    }
}

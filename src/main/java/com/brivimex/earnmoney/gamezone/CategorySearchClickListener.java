package com.brivimex.earnmoney.gamezone;

/** A tap on a search result of the category screen. */
public class CategorySearchClickListener extends GameClickListener {
    public CategorySearchClickListener(GamesCategoryDeatil.SearchAdapter adapter, GameItem game) {
        super(adapter.context, game);
    }
}

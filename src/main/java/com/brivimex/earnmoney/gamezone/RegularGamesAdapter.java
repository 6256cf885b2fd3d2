/*
 * Binds and opens games exactly as FeaturedGamesAdapter does; the separate type lets tests tell
 * regular sections from the Featured row.
 */
package com.brivimex.earnmoney.gamezone;

import android.content.Context;

import java.util.ArrayList;

/** The games of a regular section, shown in a 2-column grid by the section. */
public class RegularGamesAdapter extends FeaturedGamesAdapter {
    public RegularGamesAdapter(Context context, ArrayList<GameItem> games) {
        super(context, games);
    }
}

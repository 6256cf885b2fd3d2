/*
 * Pairs a section name with its game list. The list is kept by reference, so games added through
 * getCatArraylist later show up in the category, which GamesResponseListener relies on.
 */
package com.brivimex.earnmoney.gamezone;

import java.util.ArrayList;

/** One category of the catalogue with its games. */
public class Category {
    public String catName;
    public ArrayList<GameItem> catArraylist;

    public Category(String catName, ArrayList<GameItem> catArraylist) {
        this.catName = catName;
        this.catArraylist = catArraylist;
    }

    public String getCatName() {
        return catName;
    }

    public ArrayList<GameItem> getCatArraylist() {
        return catArraylist;
    }
}

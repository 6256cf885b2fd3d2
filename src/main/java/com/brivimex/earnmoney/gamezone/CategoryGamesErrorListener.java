/*
 * Applies GamesErrorListener to GamesCategoryDeatil: its loadingDialog is dismissed and the
 * failure toast is shown.
 */
package com.brivimex.earnmoney.gamezone;

/** The error listener of the category screen. */
public class CategoryGamesErrorListener extends GamesErrorListener {
    public CategoryGamesErrorListener(GamesCategoryDeatil activity) {
        super(activity, activity.loadingDialog);
    }
}

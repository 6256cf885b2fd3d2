/*
 * Starts GamesCategoryDeatil from the adapter's context with the section's name in "catName". In
 * the tests, tapping the third section's button sends "Action".
 */
package com.brivimex.earnmoney.gamezone;

import android.content.Intent;
import android.view.View;

/** "See all" of a section opens that category's screen. */
public class SeeAllClickListener implements View.OnClickListener {
    public GameCategory.CategoryAdapter adapter;
    public Category category;

    public SeeAllClickListener(GameCategory.CategoryAdapter adapter, Category category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, GamesCategoryDeatil.class);
        intent.putExtra("catName", category.getCatName());
        adapter.context.startActivity(intent);
    }
}

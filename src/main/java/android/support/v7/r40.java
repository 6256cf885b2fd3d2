package android.support.v7;

import android.content.Intent;
import android.view.View;

import com.brivimex.earnmoney.gamezone.GameCategory;
import com.brivimex.earnmoney.gamezone.GamesCategoryDeatil;

/** "See all" of a section opens that category's screen. */
public class r40 implements View.OnClickListener {
    public GameCategory.CategoryAdapter adapter;
    public q50 category;

    public r40(GameCategory.CategoryAdapter adapter, q50 category) {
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

/*
 * Filters the catalogue reply down to the games tagged with activity.categoryName and copies each
 * match into the screen's three lists. It then installs the grid adapter and closes the loading
 * dialog.
 */
package com.brivimex.earnmoney.gamezone;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Keeps the catalogue's games of the screen's category and lists them in a 2-column grid. */
public class CategoryGamesResponseListener implements Response.Listener<String> {
    public GamesCategoryDeatil activity;

    public CategoryGamesResponseListener(GamesCategoryDeatil activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray games = new JSONObject(response).getJSONArray("games");
            for (int i = 0; i < games.length(); i++) {
                JSONObject game = games.getJSONObject(i);
                JSONArray names = GamesResponseListener.categoryNames(game);
                for (int j = 0; j < names.length(); j++) {
                    // The match is exact and case-sensitive against each English category name.
                    // The break stops a game that carries the same name twice from being added
                    // twice.
                    if (names.getString(j).equals(activity.categoryName)) {
                        GameItem item = GamesResponseListener.game(game);
                        activity.categoryGames.add(item);
                        activity.allGames.add(item);
                        activity.searchableGames.add(item);
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            // A malformed entry, or a reply without "games", ends parsing early. Games matched so
            // far stay, and the grid is still set up below.
            e.printStackTrace();
        }
        activity.gameRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
        activity.gameRecycler.setAdapter(activity.new GameListAdapter(activity, activity.categoryGames));
        // The dialog is dismissed after success and after a parse failure alike; the tests wait on
        // exactly this.
        activity.loadingDialog.dismiss();
    }
}

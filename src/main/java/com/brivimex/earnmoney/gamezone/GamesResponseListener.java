/*
 * Parses the catalogue reply into activity.categories and fills the screen's game lists. It then
 * shows CategoryAdapter in a vertical list and closes the loading dialog. game and categoryNames
 * are shared with CategoryGamesResponseListener.
 */
package com.brivimex.earnmoney.gamezone;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Turns the catalogue into sections: first the featured row with every game, then one section per
 * category in the order the categories first appear.
 */
public class GamesResponseListener implements Response.Listener<String> {
    public GameCategory activity;

    public GamesResponseListener(GameCategory activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Added before parsing and backed by activity.gameItems itself. The Featured row therefore
        // fills as games are added below, and it exists even when the catalogue is empty or
        // unreadable.
        activity.categories.add(new Category("Featured Games", activity.gameItems));
        try {
            JSONArray games = new JSONObject(response).getJSONArray("games");
            for (int i = 0; i < games.length(); i++) {
                JSONObject game = games.getJSONObject(i);
                GameItem item = game(game);
                activity.gameItems.add(item);
                activity.allGames.add(item);
                activity.searchableGames.add(item);
                JSONArray names = categoryNames(game);
                for (int j = 0; j < names.length(); j++) {
                    String name = names.getString(j);
                    if (!activity.categoryNames.contains(name)) {
                        activity.categoryNames.add(name);
                        activity.categories.add(new Category(name, new ArrayList<>()));
                    }
                    // categoryNames runs parallel to categories, shifted by one for the Featured
                    // entry. Example: a first game tagged Racing and Action gives names [Racing,
                    // Action] and categories [Featured, Racing, Action]. Action is at index 1, so
                    // the game goes into categories[2].
                    activity.categories.get(activity.categoryNames.indexOf(name) + 1).getCatArraylist().add(item);
                }
            }
        } catch (JSONException e) {
            // A bad entry stops the loop, but the sections built so far are still shown.
            e.printStackTrace();
        }
        activity.gameRecycler.setLayoutManager(new LinearLayoutManager(activity));
        activity.gameRecycler.setAdapter(activity.new CategoryAdapter(activity, activity.categories));
        activity.loadingDialog.dismiss();
    }

    /**
     * Throws JSONException if "code", the English "name" or the "assets" thumb is missing.
     */
    public static GameItem game(JSONObject game) throws JSONException {
        return new GameItem(game.getString("code"), game.getJSONObject("name").getString("en"),
                game.getJSONObject("assets").getString("thumb"));
    }

    public static JSONArray categoryNames(JSONObject game) throws JSONException {
        return game.getJSONObject("categories").getJSONArray("en");
    }
}

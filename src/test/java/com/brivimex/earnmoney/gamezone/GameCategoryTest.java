/*
 * Checks the game list screen end to end: the sections built from the catalogue, an empty and a
 * failed catalogue, taps on games and See all, search, the country-gated cards and the banner.
 */
package com.brivimex.earnmoney.gamezone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.startapp.sdk.ads.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class GameCategoryTest extends AppTest {
    static View row(RecyclerView list, int position) {
        // Measuring and laying out at 480 by 4000 makes the RecyclerView create and bind holders;
        // without a layout pass, findViewHolderForAdapterPosition returns null. The tall height
        // leaves room for the rows the tests reach.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static RecyclerView games(GameCategory list, int section) {
        // Each section row holds its own inner RecyclerView of games.
        return row(list.gameRecycler, section).findViewById(R.id.game_cat_recyclerView);
    }

    static void assertOpensGame(String type, String code) throws InterruptedException {
        Intent game = open(GamingDetail.class).getIntent();
        // Type and code are compared as one string so that a mismatch shows both.
        assertEquals(type + " " + code, game.getStringExtra("gameType") + " " + game.getStringExtra("gameCode"));
    }

    @Test
    public void catalogueBecomesAFeaturedRowAndOneSectionPerCategory() throws Exception {
        GameCategory list = gameList();
        StringBuilder sections = new StringBuilder();
        for (Category category : list.categories) {
            sections.append(category.getCatName()).append(' ').append(category.getCatArraylist().size()).append(", ");
        }
        // Featured holds all 6 games while the sections sum to 8, since a game can carry several
        // categories. Sections follow the order in which categories first appear in the catalogue.
        assertEquals("Featured Games 6, Racing 3, Action 2, Puzzle 2, Brain 1, ", sections.toString());
        RecyclerView featured = games(list, 0);
        assertTrue(featured.getAdapter() instanceof FeaturedGamesAdapter);
        // Featured scrolls horizontally, while each regular section is a RegularGamesAdapter in a
        // 2-column grid.
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) featured.getLayoutManager()).getOrientation());
        RecyclerView racing = games(list, 1);
        assertEquals("Racing", ((TextView) row(list.gameRecycler, 1).findViewById(R.id.game_cat_name)).getText().toString());
        assertTrue(racing.getAdapter() instanceof RegularGamesAdapter);
        assertEquals(2, ((GridLayoutManager) racing.getLayoutManager()).getSpanCount());
    }

    @Test
    public void anEmptyCatalogueShowsTheStatusAndAFailedOneTellsTheUser() throws Exception {
        File empty = File.createTempFile("catalogue", ".json");
        // A catalogue whose games array is empty, pointed to by the property that AppTest clears
        // afterwards.
        Files.writeString(empty.toPath(), "{\"4154\": {\"games\": []}}");
        System.setProperty("gamezop.catalogue", empty.getPath());
        GameCategory list = gameList();
        TextView status = row(list.gameRecycler, 0).findViewById(R.id.game_cat_name);
        // Only the Featured entry exists, because it is added before parsing. With no games, its
        // row shows the game_status text and hides its list.
        assertEquals(list.getString(R.string.game_status), status.getText().toString());
        assertEquals(View.GONE, games(list, 0).getVisibility());

        // The test expects a request with an unknown id to fail. GamesErrorListener then closes
        // the dialog and shows a toast without setting an adapter.
        app().gamezopId = "unknown";
        GameCategory failed = Robolectric.buildActivity(GameCategory.class).setup().get();
        waitFor(() -> !failed.loadingDialog.isShowing());
        assertNull(failed.gameRecycler.getAdapter());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTapOnAGameOpensItsPage() throws Exception {
        RecyclerView featured = games(gameList(), 0);
        // The expected code is read from the adapter's first game rather than fixed, so it follows
        // the catalogue data.
        String code = ((FeaturedGamesAdapter) featured.getAdapter()).games.get(0).getGameCode();
        row(featured, 0).performClick();
        assertOpensGame("Gamezop", code);
    }

    @Test
    public void seeAllOpensTheCategory() throws Exception {
        // Row 2 is the third entry of categories: Featured, Racing, then Action.
        row(gameList().gameRecycler, 2).findViewById(R.id.game_see_all_btn).performClick();
        assertEquals("Action", open(GamesCategoryDeatil.class).getIntent().getStringExtra("catName"));
    }

    @Test
    public void searchListsMatchingTitlesIgnoringCase() throws Exception {
        GameCategory list = gameList();
        list.searchFab.performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        SearchView query = search.findViewById(R.id.searchView);
        RecyclerView results = search.findViewById(R.id.search_recycler);
        // "RACE" in capitals still matches two titles, so matching ignores case. Passing true
        // submits the query at once.
        query.setQuery("RACE", true);
        assertEquals(2, results.getAdapter().getItemCount());
        TextView first = row(results, 0).findViewById(R.id.searchTitle);
        assertEquals("Rocket Race", first.getText().toString());
        row(results, 0).performClick();
        assertOpensGame("Gamezop", "k7Pq2");
    }

    @Test
    public void cardsShowInIndiaAndOpenTheQuizAndTheCashGames() throws Exception {
        GameCategory list = gameList();
        // The cards are visible because the country lookup in this test run stored "IN", so
        // AppSettings.isIndia is true.
        assertEquals(View.VISIBLE, list.qurekaFlipperCard.getVisibility());
        assertEquals(View.VISIBLE, list.realGamesCard.getVisibility());
        assertNotNull(list.gameImage.getDrawable());
        // The quiz card starts a view intent whose data is the quiz link. Start now opens
        // GamingDetail with type "Cash" and an empty code.
        list.qurekaFlipperCard.performClick();
        assertEquals("https://quiz.example/play", next().getDataString());
        list.startNowButton.performClick();
        assertOpensGame("Cash", "");

        // commit writes synchronously, so the new screen already reads "US" and hides both cards.
        app().getSharedPreferences("Pref", Context.MODE_PRIVATE).edit().putString("countrycode", "US").commit();
        GameCategory elsewhere = Robolectric.buildActivity(GameCategory.class).setup().get();
        assertEquals(View.GONE, elsewhere.qurekaFlipperCard.getVisibility());
        assertEquals(View.GONE, elsewhere.realGamesCard.getVisibility());
    }

    @Test
    public void bannerAreaHidesWhenNoAdArrives() throws Exception {
        GameCategory list = gameList();
        Banner banner = (Banner) list.bannerContainer.getChildAt(0);
        // The banner starts hidden, and the hidden bannerLayout shows the failure callback has
        // already run. Calling onReceiveAd directly then makes only the banner visible.
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.GONE, list.bannerLayout.getVisibility());
        new CategoryBannerListener(list, banner).onReceiveAd(banner);
        assertEquals(View.VISIBLE, banner.getVisibility());

        // With adsEnabled set to "no", no banner is added and the area stays hidden.
        app().adsEnabled = "no";
        GameCategory noAds = Robolectric.buildActivity(GameCategory.class).setup().get();
        assertEquals(0, noAds.bannerContainer.getChildCount());
        assertEquals(View.GONE, noAds.bannerLayout.getVisibility());
    }
}

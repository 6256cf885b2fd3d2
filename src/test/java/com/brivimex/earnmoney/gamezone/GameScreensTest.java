/*
 * Drives GamesCategoryDeatil through the Racing section's See all, and builds GamingDetail
 * directly from its extras. The tests check the category grid, its scoped search, the WebView
 * setup and error reporting, and back navigation.
 */
package com.brivimex.earnmoney.gamezone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** One category's screen and the game page. */
public class GameScreensTest extends AppTest {
    static GamesCategoryDeatil racing() throws Exception {
        // Row 1 of the list is Racing; its See all opens the category screen, and this then waits
        // for the screen's catalogue request to end.
        GameCategoryTest.row(gameList().gameRecycler, 1).findViewById(R.id.game_see_all_btn).performClick();
        GamesCategoryDeatil category = open(GamesCategoryDeatil.class);
        waitFor(() -> !category.loadingDialog.isShowing());
        return category;
    }

    static GamingDetail game(String type, String code) {
        // Builds the page straight from the two extras that GameLauncher sets, without going
        // through the list.
        Intent intent = new Intent(app(), GamingDetail.class).putExtra("gameType", type).putExtra("gameCode", code);
        return Robolectric.buildActivity(GamingDetail.class, intent).setup().get();
    }

    @Test
    public void categoryListsOnlyItsGamesAndATapOpensOne() throws Exception {
        GamesCategoryDeatil category = racing();
        // Three games, the same count the Racing section shows on the list screen.
        assertEquals(3, category.categoryGames.size());
        assertEquals(2, ((GridLayoutManager) category.gameRecycler.getLayoutManager()).getSpanCount());
        View first = GameCategoryTest.row(category.gameRecycler, 0);
        assertEquals(category.categoryGames.get(0).getGameTitle(), ((TextView) first.findViewById(R.id.game_title)).getText().toString());
        first.performClick();
        assertEquals(category.categoryGames.get(0).getGameCode(), open(GamingDetail.class).getIntent().getStringExtra("gameCode"));

        // The same failure path as on the list: the category screen gets no adapter and shows a
        // toast.
        app().gamezopId = "unknown";
        GamesCategoryDeatil failed = Robolectric.buildActivity(GamesCategoryDeatil.class, category.getIntent()).setup().get();
        waitFor(() -> !failed.loadingDialog.isShowing());
        assertNull(failed.gameRecycler.getAdapter());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchLooksOnlyInTheCategory() throws Exception {
        racing().searchFab.performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        SearchView query = search.findViewById(R.id.searchView);
        // The search hint names the screen's category.
        assertEquals("Search Racing Games", ((EditText) query.findViewById(R.id.search_src_text)).getHint().toString());
        RecyclerView results = search.findViewById(R.id.search_recycler);
        // "r" matches all three Racing titles and "RUSH" matches just one, so the result counts
        // stay within the category's own games.
        query.setQuery("r", true);
        assertEquals(3, results.getAdapter().getItemCount());
        query.setQuery("RUSH", true);
        assertEquals(1, results.getAdapter().getItemCount());
        GameCategoryTest.row(results, 0).performClick();
        assertEquals("Ty6Ui", open(GamingDetail.class).getIntent().getStringExtra("gameCode"));
    }

    @Test
    public void gamePageLoadsTheGameAndReportsErrors() {
        app().gamezopId = "4154";
        // "Cash" with an empty code loads the Gamezop home page carrying the id. A game code loads
        // that game's own path with the same id.
        assertEquals("https://www.gamezop.com/?id=4154", shadowOf(game("Cash", "").webView).getLastLoadedUrl());
        GamingDetail page = game("Gamezop", "Hb9Tr");
        assertEquals("https://www.gamezop.com/g/Hb9Tr?id=4154", shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(page.webView.getSettings().getJavaScriptEnabled());
        assertTrue(page.webView.getSettings().getDomStorageEnabled());
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        // Returning true means the client loads the new address in the same WebView itself, as the
        // last loaded URL shows.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "https://www.gamezop.com/g/other"));
        assertEquals("https://www.gamezop.com/g/other", shadowOf(page.webView).getLastLoadedUrl());
        client.onPageFinished(page.webView, "https://www.gamezop.com/g/other");
        // The progress bar hides once a page finishes loading.
        assertEquals(View.GONE, page.progressBar.getVisibility());
        // An error both toasts the description after a fixed prefix and shows it again in an alert
        // dialog.
        client.onReceivedError(page.webView, -2, "net::ERR_NAME_NOT_RESOLVED", "https://www.gamezop.com/g/other");
        assertEquals("Something Went Wrong! net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ((TextView) error.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void backWalksTheHistoryThenAsksBeforeLeaving() {
        app().gamezopId = "4154";
        GamingDetail page = game("Gamezop", "Hb9Tr");
        // Two history entries make canGoBack true, so the first back press goes back inside the
        // WebView instead of asking to leave.
        shadowOf(page.webView).pushEntryToHistory("https://www.gamezop.com/g/Hb9Tr?id=4154");
        page.webView.loadUrl("https://www.gamezop.com/g/other");
        shadowOf(page.webView).pushEntryToHistory("https://www.gamezop.com/g/other");
        page.onBackPressed();
        assertEquals("https://www.gamezop.com/g/Hb9Tr?id=4154", page.webView.getUrl());
        // With no history left, back asks before leaving. The negative button keeps the page open
        // and the positive one finishes it.
        page.onBackPressed();
        AlertDialog leave = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure want to leave this Game?", ((TextView) leave.findViewById(android.R.id.message)).getText().toString());
        leave.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets the dialog's dismissal and any posted work run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(leave.isShowing() || page.isFinishing());
        page.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}

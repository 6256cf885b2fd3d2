/*
 * Tests PlayGames: the quiz button's visibility under the quizEnabled flag and the stored country
 * code, the links the quiz and most-played buttons open, and a non-cancelable terms dialog that
 * top-free-games shows only until the user has agreed once. Every click is checked through the
 * next started intent, either by assertOpens or by open() for an activity.
 */
package com.brivimex.earnmoney.gamezone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowDialog;

public class PlayGamesTest extends AppTest {
    /**
     * Joins action and data into one string, so a wrong action and a wrong link both show in a
     * single failure message.
     */
    static void assertOpens(String link) throws InterruptedException {
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW + " " + link, view.getAction() + " " + view.getDataString());
    }

    @Test
    public void quizShowsOnlyInIndiaWithQuizOnAndOpensTheQuizLink() throws Exception {
        PlayGames games = playGames();
        assertEquals(View.VISIBLE, games.playQuizButton.getVisibility());
        games.playQuizButton.performClick();
        assertOpens("https://quiz.example/play");

        app().quizEnabled = "no";
        assertEquals(View.GONE, Robolectric.buildActivity(PlayGames.class).setup().get().playQuizButton.getVisibility());
        app().quizEnabled = "yes";
        // The country code sits in the "Pref" shared preferences under "countrycode"; a non-IN
        // code with the flag back on still hides the button, so both conditions are needed for it
        // to show.
        app().getSharedPreferences("Pref", Context.MODE_PRIVATE).edit().putString("countrycode", "US").commit();
        assertEquals(View.GONE, Robolectric.buildActivity(PlayGames.class).setup().get().playQuizButton.getVisibility());
    }

    @Test
    public void mostPlayedOpensItsLink() throws Exception {
        playGames().mostPlayedButton.performClick();
        assertOpens("https://games.example/most-played");
    }

    @Test
    public void topFreeGamesAsksForTheTermsOnce() throws Exception {
        PlayGames games = playGames();
        games.topFreeGamesButton.performClick();
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        assertFalse(shadowOf(terms).isCancelable());
        terms.findViewById(R.id.termsUseBtn).performClick();
        assertOpens("https://policy.example/terms");
        terms.findViewById(R.id.privacyBtn).performClick();
        assertOpens("https://policy.example/privacy");
        terms.findViewById(R.id.agreeBtn).performClick();
        assertFalse(terms.isShowing());
        open(GameCategory.class);

        // The shadow's record is cleared so that the null below proves the second click opened no
        // dialog, rather than finding the first one again.
        ShadowDialog.reset();
        games.topFreeGamesButton.performClick();
        assertEquals(null, ShadowDialog.getLatestDialog());
        open(GameCategory.class);
    }
}

/*
 * Checks in Robolectric what the home screen (MainActivity) does with ads on and off: whether an
 * Mrec fills startappLayout, where the play-games, share and privacy buttons lead, and that back
 * opens ExitScreen, whose yes and no buttons both finish it. Each test starts from the screen the
 * inherited home() helper gives and reads the next started activity or intent through open() and
 * next(). Where an assertion is about what setup builds, the test flips app().adsEnabled and then
 * sets up a fresh activity, because the one already built keeps its views.
 */
package com.brivimex.earnmoney.gamezone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.startapp.sdk.ads.banner.Mrec;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeTest extends AppTest {
    @Test
    public void bannerShowsOnlyWithAdsOn() throws Exception {
        MainActivity home = home();
        assertEquals(View.VISIBLE, home.startappLayout.getVisibility());
        assertTrue(home.startappLayout.getChildAt(0) instanceof Mrec);
        // adsEnabled is a yes/no string, not a boolean; "no" is set before the next line builds a
        // new MainActivity, since the old one's layout was built with ads on.
        app().adsEnabled = "no";
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, home.startappLayout.getVisibility());
    }

    @Test
    public void playGamesOpensPlayGamesWithAdsOnAndOff() throws Exception {
        MainActivity home = home();
        home.playGamesButton.performClick();
        open(PlayGames.class);
        app().adsEnabled = "no";
        // The same activity is clicked again after the flag changes, so this checks that the
        // button still reaches PlayGames with ads turned off mid-session.
        home.playGamesButton.performClick();
        open(PlayGames.class);
    }

    @Test
    public void shareSendsTheStoreLinkOfThisApp() throws Exception {
        home().shareButton.performClick();
        Intent share = next();
        // Action and MIME type are joined into one string so that a failure shows both at once.
        assertEquals(Intent.ACTION_SEND + " text/plain", share.getAction() + " " + share.getType());
        // Only the end of the text is pinned; whatever precedes the store link may change without
        // breaking the test.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                " at: https://play.google.com/store/apps/details?id=com.brivimex.earnmoney.gamezone"));
    }

    @Test
    public void privacyPolicyOpensThePolicyPage() throws Exception {
        home().privacyPolicyButton.performClick();
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://policy.example/privacy", view.getDataString());
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        home().onBackPressed();
        ExitScreen exit = open(ExitScreen.class);
        assertTrue(exit.startAppLayout.getChildAt(0) instanceof Mrec);
        // With ads on, the Mrec fills startAppLayout and the placeholder is hidden; with ads off,
        // below, the two swap.
        assertEquals(View.GONE, exit.adPlaceholder.getVisibility());
        exit.noButton.performClick();
        assertTrue(exit.isFinishing());

        app().adsEnabled = "no";
        exit = Robolectric.buildActivity(ExitScreen.class).setup().get();
        assertEquals(View.VISIBLE, exit.adPlaceholder.getVisibility());
        assertEquals(View.GONE, exit.startAppLayout.getVisibility());
        exit.yesButton.performClick();
        assertTrue(exit.isFinishing());
    }
}

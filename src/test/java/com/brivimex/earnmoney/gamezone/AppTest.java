/*
 * Base of the screen tests. The helpers walk from launch to a screen through the intents the app
 * starts, checking each one's target class, and pump the main looper until asynchronous work
 * settles.
 */
package com.brivimex.earnmoney.gamezone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import stubs.Host;

/** Reaches each screen from the app's start as a user does, through the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @After
    public void defaultData() {
        // Cleared after every test so that a catalogue file set by one test does not leak into the
        // next.
        System.clearProperty("gamezop.catalogue");
        System.clearProperty("iplist.table");
    }

    static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    static Intent next() throws InterruptedException {
        // Every screen change is checked through the intent the app started; a null here means
        // none came.
        Intent intent = Host.next(10_000);
        assertTrue("the app started nothing", intent != null);
        return intent;
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Class<T> type) throws InterruptedException {
        Intent intent = next();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The cast holds because the intent's target class was just checked against type.
        return (T) Host.start(intent);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each pass runs the main looper's pending work, so posted callbacks such as request
        // replies get delivered. The loop fails after 10 s.
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static MainActivity home() throws Exception {
        Host.launch();
        return open(MainActivity.class);
    }

    static PlayGames playGames() throws Exception {
        home().playGamesButton.performClick();
        return open(PlayGames.class);
    }

    /** Top free games, agreeing to the terms, then waits for the catalogue. */
    static GameCategory gameList() throws Exception {
        playGames().topFreeGamesButton.performClick();
        // The Top free games tap shows the terms dialog, and Agree goes through
        // AgreeClickListener, which starts GameCategory.
        Dialog terms = ShadowDialog.getLatestDialog();
        terms.findViewById(R.id.agreeBtn).performClick();
        GameCategory screen = open(GameCategory.class);
        // The loading dialog is dismissed at the end of both the reply listener and the error
        // listener, so this waits for either outcome.
        waitFor(() -> !screen.loadingDialog.isShowing());
        return screen;
    }
}

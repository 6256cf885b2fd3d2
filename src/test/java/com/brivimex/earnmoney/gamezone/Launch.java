/*
 * Drives the app end to end without assertions: Host launches the launcher activity, then every
 * started intent that names a component becomes the new screen, until none arrives within three
 * seconds or one is implicit, as share and browser intents are. The last screen's view tree is
 * then walked depth-first and each shown, non-empty TextView is printed.
 */
package com.brivimex.earnmoney.gamezone;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.Host;

/**
 * The start (README): runs the app from its launcher in Robolectric, starts each activity it asks
 * for, and prints the screen the user sees last with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() throws Exception {
        Activity screen = Host.launch();
        Intent intent;
        while ((intent = Host.next(3_000)) != null && intent.getComponent() != null) {
            screen = Host.start(intent);
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // The loop condition doubles as the type check, so leaf views never enter the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}

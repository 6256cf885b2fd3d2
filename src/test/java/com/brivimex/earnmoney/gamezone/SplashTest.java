/*
 * Tests the launcher activity's two paths. Offline, it shows a snackbar with a Retry action and
 * registers no settings listener until Retry is pressed with the network back. Online, it copies
 * six settings into MyApplication fields, stores the country code from the address lookup in the
 * "Pref" preferences and opens MainActivity, even when the lookup gives no country, in which case
 * an empty code is stored.
 */
package com.brivimex.earnmoney.gamezone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import stubs.Host;

public class SplashTest extends AppTest {
    @Test
    public void offlineShowsRetryThatTakesTheOnlinePathOnceTheNetworkIsBack() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setDefaultNetworkActive(false);
        SplashActivity splash = (SplashActivity) Host.launch();
        // The snackbar appears after launch returns, so its text view exists only once the wait
        // succeeds.
        waitFor(() -> splash.findViewById(R.id.snackbar_text) != null);
        assertEquals(splash.getString(R.string.no_network), ((TextView) splash.findViewById(R.id.snackbar_text)).getText().toString());
        TextView retry = splash.findViewById(R.id.snackbar_action);
        assertEquals("Retry", retry.getText().toString());
        // No listener yet shows that the offline path never started reading the settings.
        assertEquals(null, splash.valueListener);

        shadowOf(connectivity).setDefaultNetworkActive(true);
        retry.performClick();
        assertTrue(splash.valueListener instanceof SettingsListener);
        open(MainActivity.class);
    }

    @Test
    public void onlineCopiesTheSettingsStoresTheCountryAndOpensHome() throws Exception {
        home();
        MyApplication app = app();
        assertEquals("yes yes 4154 https://quiz.example/play https://games.example/most-played yes",
                String.join(" ", app.adsEnabled, app.quizEnabled, app.gamezopId, app.settingOne, app.settingTwo, app.settingThree));
        assertEquals("IN", app.getSharedPreferences("Pref", Context.MODE_PRIVATE).getString("countrycode", null));
    }

    @Test
    public void aPrivateAddressWithoutCountryStillOpensHome() throws Exception {
        File table = File.createTempFile("countries", ".txt");
        Files.writeString(table.toPath(), "10.0.0.0/8 ARIN US\n");
        // The table's only line cannot match the loopback caller, so the lookup answers with no
        // country code; the property stays set for later tests in this JVM.
        System.setProperty("iplist.table", table.getPath());
        home();
        assertEquals("", app().getSharedPreferences("Pref", Context.MODE_PRIVATE).getString("countrycode", null));
    }
}

/*
 * The host's part, for tests and the start: what Android would do around the app and Robolectric
 * does not. It starts the stand-in server and the routing once, creates Picasso's provider, starts
 * activities from the intents the app sends, and runs the main looper while the app waits on them.
 */
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

public final class Host {
    private static StandInServer server;

    /** Readies the stand-ins and starts the manifest's MAIN/LAUNCHER activity. */
    public static Activity launch() throws IOException {
        if (server == null) {
            server = new StandInServer();
        }
        HttpsRedirect.install(server.port());
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Creates, starts and resumes the activity that the intent names. */
    public static Activity start(Intent intent) {
        try {
            // Only explicit intents work here: an implicit one has no component, so this line
            // throws, whereas Android would resolve it to a matching activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Runs the main looper until the app starts an activity and answers its intent, or null after the wait. */
    public static Intent next(long waitMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + waitMillis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    /** Starts the activity that the app asks for next. */
    public static Activity open() throws InterruptedException {
        return start(next(10_000));
    }
}

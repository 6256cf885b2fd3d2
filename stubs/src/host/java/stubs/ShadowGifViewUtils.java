/*
 * Stand-in for android-gif-drawable's native decoder, which can't load on a JVM: a Robolectric
 * shadow (registered in robolectric.properties) whose setResource answers false, so GifImageView
 * falls back to plain ImageView.setImageResource.
 */
package stubs;

import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "pl.droidsonroids.gif.GifViewUtils", isInAndroidSdk = false)
public class ShadowGifViewUtils {
    @Implementation
    protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
        return false;
    }
}

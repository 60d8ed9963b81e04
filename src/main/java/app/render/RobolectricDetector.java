/*
 * Holds DEFAULT_MODE, fixed at 0; its static initializer also lowercases the build fingerprint
 * using the root locale.
 */
package app.render;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricDetector {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        String fingerprint = Build.FINGERPRINT.toLowerCase(Locale.ROOT);
        // The comparison result is not used
        fingerprint.equals("robolectric");
    }
}

// Stands in for foundation-layout Box(Modifier) under its minified name: AppUtilKt.kt calls it with an explicit composer, which Kotlin cannot.
package q;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class n_2 {
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}

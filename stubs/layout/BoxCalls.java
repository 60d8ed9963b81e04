// Stands in for foundation-layout Box(Modifier) under a name Kotlin can call: AppUtilKt.kt calls it with an explicit composer, which Kotlin cannot.
package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class BoxCalls {
    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}

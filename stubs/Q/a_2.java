// Stands in for ui's materializeModifier(Composer, Modifier) (the inlined Layout's modifier step) under its minified name: it is Kotlin-internal, so AppUtilKt.kt cannot call it.
package Q;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}

// Stands in for ui's materializeModifier(Composer, Modifier) (the inlined Layout's modifier step) under a name Kotlin can call: it is Kotlin-internal, so AppUtilKt.kt cannot call it.
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ModifierCalls {
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}

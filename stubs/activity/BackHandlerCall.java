// Stands in for activity-compose BackHandler(onBack): AppUtilKt.kt calls it with an explicit composer, which Kotlin cannot.
package activity;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class BackHandlerCall {
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        // enabled is the defaulted placeholder (default bit 1), so the handler is on
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 1);
    }
}

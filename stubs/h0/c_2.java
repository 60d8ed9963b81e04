// Stands in for activity-compose BackHandler(onBack) under its minified name: AppUtilKt.kt calls it with an explicit composer, which Kotlin cannot. Also stands in for arch-core's TaskExecutor as the superclass of app/executor's copies (R8 merged both), which implement none of its abstract methods.
package h0;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public abstract class c_2 {
    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed) {
        // enabled is the defaulted placeholder (default bit 1), so the handler is on
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 1);
    }
}

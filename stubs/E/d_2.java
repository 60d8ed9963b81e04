// Stands in for runtime produceState and LaunchedEffect under their minified holder: AppUtilKt.kt calls them with an explicit composer, which Kotlin cannot (the producer comes as Object: Kotlin does not see a suspend-function class as Function2);
// and for Updater.set, whose JVM name set-impl Java cannot call: Q is its body.
package E;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class d_2 {
    public static State J(Object initialValue, Object producer, Composer composer) {
        return SnapshotStateKt.produceState(initialValue, (Function2) producer, composer, 0);
    }

    public static void e(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void Q(Function2 block, Composer composer, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}

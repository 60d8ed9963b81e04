// Stands in for runtime produceState and LaunchedEffect: AppUtilKt.kt calls them with an explicit composer, which Kotlin cannot (the producer comes as Object: Kotlin does not see a suspend-function class as Function2).
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;

public final class EffectCalls {
    public static State produceState(Object initialValue, Object producer, Composer composer) {
        return SnapshotStateKt.produceState(initialValue, (Function2) producer, composer, 0);
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}

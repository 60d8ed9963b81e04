// Stands in for the shrinker's outline E.m_2.k: the tail of the inlined Updater.set(Int) that writes a layout node's composite key hash.
package E;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class m_2 {
    public static void k(int value, Composer composer, int applied, Function2 block) {
        composer.updateRememberedValue(value);
        composer.apply(applied, block);
    }
}

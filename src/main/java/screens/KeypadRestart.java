/*
 * Holds the arguments of one Keypad call so the keypad can be run again with them when its
 * recompose scope is invalidated; the int given to invoke is ignored.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.AppUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls AppUtilKt.Keypad again with the captured arguments. The second argument of invoke is not
 * used.
 */
public final class KeypadRestart implements Function2<Composer, Integer, Unit> {
    public final boolean enabled;
    public final Function1 onDigit;
    public final Function0 onDelete;
    public final int $changed;

    public KeypadRestart(boolean enabled, Function1 onDigit, Function0 onDelete, int changed) {
        this.enabled = enabled;
        this.onDigit = onDigit;
        this.onDelete = onDelete;
        this.$changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer unused) {
        // The captured flags with the low force bit set go to Keypad, so the rerun does not skip
        // even when enabled and both callbacks are unchanged.
        AppUtilKt.Keypad(enabled, onDigit, onDelete, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}

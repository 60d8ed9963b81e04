package app.pin;

import app.ui.AppUtilKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls AppUtilKt.KeypadKey again with the arguments captured at construction. The second argument
 * of invoke is not used.
 */
public final class KeypadKeyRestart implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final boolean enabled;
    public final boolean compact;
    public final Function0 onClick;
    public final int $changed;
    public final int $default;

    public KeypadKeyRestart(String label, boolean enabled, boolean compact, Function0 onClick, int changed, int defaultFlags) {
        this.label = label;
        this.enabled = enabled;
        this.compact = compact;
        this.onClick = onClick;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer unused) {
        // Sets the lowest bit of the captured flags before updateChangedFlags. $default is passed on unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        AppUtilKt.KeypadKey(this.label, this.enabled, this.compact, this.onClick, composer, changed, this.$default);
        return Unit.INSTANCE;
    }
}

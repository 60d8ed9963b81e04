/*
 * Re-invokes a no-argument PaymentScreens composable on restart: type 0 draws header, and any
 * other type draws emptyState. The Integer it receives is ignored; the captured changed value with
 * bit 0 set goes through updateChangedFlags.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.payments.PaymentScreens;

public final class FlaggedComposable implements Function2 {
    public final int type;
    public final int changed;

    /**
     * Parameters are (changed, type), the reverse of the field order.
     */
    public FlaggedComposable(int changed, int type) {
        this.type = type;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        switch (this.type) {
            case 0:
                PaymentScreens.header(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                PaymentScreens.emptyState(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Re-invokes one of three PaymentScreens composables with an argument captured at construction, so
 * the runtime can call it again with only a composer. The Integer handed to invoke is unboxed but
 * unused. Every branch instead passes the captured changed value with bit 0 set through
 * updateChangedFlags.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.payments.PaymentScreens;

/**
 * Type 0 draws statusChip and type 1 weeklyTotal; both need a HomeUiState argument. Any other type draws
 * listenerWarning and needs a Function0.
 */
public final class ContentForwarder implements Function2 {
    public final int type;
    public final Object argument;
    public final int changed;

    /**
     * Arguments arrive as (changed, type, argument). argument is cast only inside invoke, so a
     * type paired with the wrong kind of argument fails there with a ClassCastException.
     */
    public ContentForwarder(int changed, int type, Object argument) {
        this.type = type;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        switch (this.type) {
            case 0: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PaymentScreens.statusChip((HomeUiState) argument, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PaymentScreens.weeklyTotal((HomeUiState) argument, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PaymentScreens.listenerWarning((Function0) argument, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

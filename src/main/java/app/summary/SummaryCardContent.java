package app.summary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Recompone la tarjeta del resumen con los parámetros capturados.
 */
public final class SummaryCardContent implements Function2 {

    public final List days;
    public final List all;
    public final Function1 walletName;
    public final Function0 onBack;
    public final Function0 onShare;
    public final int flags;

    public SummaryCardContent(List days, List all,
                              Function1 walletName, Function0 onBack, Function0 onShare, int flags) {
        this.days = days;
        this.all = all;
        this.walletName = walletName;
        this.onBack = onBack;
        this.onShare = onShare;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        // Bit 1 is set on the captured flags before updateChangedFlags, the same as in PaymentRowContent.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Only the composer comes from this call and changed is ignored. Every other argument is the
        // value captured at construction, in the same order.
        WeekScreens.WeekScreen(days, all, walletName, onBack, onShare, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

package app.summary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.data.dao.DailyTotalEntity;

/**
 * Recompone la fila de un día con los parámetros capturados.
 */
public final class PaymentRowContent implements Function2 {

    public final DailyTotalEntity day;
    public final String today;
    public final boolean expanded;
    public final boolean showDetails;
    public final Function0 onToggle;
    public final ComposableLambda details;
    public final int flags;

    public PaymentRowContent(DailyTotalEntity day, String today,
                             boolean expanded, boolean showDetails, Function0 onToggle, ComposableLambda details, int flags) {
        this.day = day;
        this.today = today;
        this.expanded = expanded;
        this.showDetails = showDetails;
        this.onToggle = onToggle;
        this.details = details;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        // Bit 1 is set on the captured flags before updateChangedFlags, the same as in SummaryCardContent.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // changed is ignored. Apart from the composer, every run repeats the call with the values
        // captured at construction.
        WeekScreens.DayRow(day, today, expanded, showDetails, onToggle, details, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

package app.summary;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.data.dao.DailyTotalEntity;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

/**
 * Abre o cierra un día: si ya estaba abierto quita su fecha del set de
 * días abiertos; si no, la agrega.
 *
 * @param expanded si este día está abierto.
 * @param day resumen cuya fecha se agrega o quita.
 * @param expandedDays el estado que guarda los días abiertos.
 */
public final class ToggleDayExpandedAction implements Function0 {

    public final boolean expanded;
    public final DailyTotalEntity day;
    public final MutableState expandedDays;

    public ToggleDayExpandedAction(boolean expanded, DailyTotalEntity day,
                                MutableState expandedDays) {
        this.expanded = expanded;
        this.day = day;
        this.expandedDays = expandedDays;
    }

    @Override
    public final Object invoke() {
        DailyTotalEntity day = this.day;
        boolean expanded = this.expanded;
        // Open days are keyed by day string, so summaries that share a day are expanded or cleared
        // together.
        String dayKey = day.day;
        MutableState expandedDays = this.expandedDays;
        Set updated;
        // The choice depends on the expanded flag captured at construction, not on whether dayKey is
        // currently in the set.
        if (expanded) {
            updated = SetsKt.minus((Set) expandedDays.getValue(), dayKey);
        } else {
            Set current = (Set) expandedDays.getValue();
            // A new set is built instead of changing the current one, so setValue always receives
            // a different object. The current order is kept and dayKey goes last.
            updated = new LinkedHashSet<>(MapsKt.mapCapacity(current.size() + 1));
            updated.addAll(current);
            updated.add(dayKey);
        }
        expandedDays.setValue(updated);
        return Unit.INSTANCE;
    }
}

package app.summary;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.data.dao.DailyTotalEntity;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

/**
 * Alterna la selección de una fila: si ya estaba seleccionada quita su
 * fecha del set de seleccionados; si no, la agrega.
 *
 * @param expanded si este día está abierto.
 * @param day resumen cuya fecha se agrega o quita.
 * @param expandedDays el estado que guarda los días abiertos.
 */
public final class ToggleSelectedAction implements Function0 {

    public final boolean expanded;
    public final DailyTotalEntity day;
    public final MutableState expandedDays;

    public ToggleSelectedAction(boolean expanded, DailyTotalEntity day,
                                MutableState expandedDays) {
        this.expanded = expanded;
        this.day = day;
        this.expandedDays = expandedDays;
    }

    @Override
    public final Object invoke() {
        DailyTotalEntity day = this.day;
        boolean expanded = this.expanded;
        // Selection is keyed by day string, so summaries that share a day are expanded or cleared
        // together.
        String id = day.day;
        MutableState expandedDays = this.expandedDays;
        Set updated;
        // The choice depends on the expanded flag captured at construction, not on whether id is
        // currently in the set.
        if (expanded) {
            updated = SetsKt.minus((Set) expandedDays.getValue(), id);
        } else {
            Set current = (Set) expandedDays.getValue();
            // A new set is built instead of changing the current one, so setValue always receives
            // a different object. The current order is kept and id goes last.
            updated = new LinkedHashSet<>(MapsKt.mapCapacity(current.size() + 1));
            updated.addAll((Collection) current);
            updated.add(id);
        }
        expandedDays.setValue(updated);
        return Unit.INSTANCE;
    }
}

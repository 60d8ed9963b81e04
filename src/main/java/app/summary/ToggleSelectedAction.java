package app.summary;

import app.data.dao.DailyTotalEntity;

import E.f0_2;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import r1.n_2;

import s1.x_2;
import s1.y_2;

/**
 * Alterna la selección de una fila: si ya estaba seleccionada quita su
 * fecha del set de seleccionados; si no, la agrega.
 *
 * @param selected si esta fila está seleccionada.
 * @param payment resumen cuya fecha se agrega o quita.
 * @param selectedIds el estado que guarda las fechas seleccionadas.
 */
public final class ToggleSelectedAction implements D1.a_2 {

    public final boolean selected;
    public final DailyTotalEntity payment;
    public final f0_2 selectedIds;

    public ToggleSelectedAction(boolean selected, DailyTotalEntity payment,
                                f0_2 selectedIds) {
        this.selected = selected;
        this.payment = payment;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object a() {
        DailyTotalEntity payment = this.payment;
        boolean selected = this.selected;
        // Selection is keyed by day string, so summaries that share a day are selected or cleared
        // together.
        String id = payment.day;
        f0_2 selectedIds = this.selectedIds;
        AbstractCollection updated;
        // The choice depends on the selected flag captured at construction, not on whether id is
        // currently in the set.
        if (selected) {
            updated = y_2.J((Set) selectedIds.getValue(), id);
        } else {
            Set current = (Set) selectedIds.getValue();
            // A new set is built instead of changing the current one, so setValue always receives
            // a different object. The current order is kept and id goes last.
            updated = new LinkedHashSet<>(x_2.v(current.size() + 1));
            updated.addAll((Collection) current);
            updated.add(id);
        }
        selectedIds.setValue(updated);
        return n_2.a;
    }
}

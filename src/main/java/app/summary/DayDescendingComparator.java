package app.summary;

import app.data.dao.DailyTotalEntity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Ordena resúmenes diarios por fecha, del más reciente al más antiguo.
 * Ambas variantes comparan de la misma forma.
 */
public final class DayDescendingComparator implements Comparator {

    public final int order;

    public DayDescendingComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Both branches are identical, so order never changes the result.
        switch (this.order) {
            case 0:
                // The arguments are passed as (b, a), which reverses the ordering compareValues gives
                // for the day strings.
                return ComparisonsKt.compareValues(((DailyTotalEntity) b).day, ((DailyTotalEntity) a).day);
            default:
                return ComparisonsKt.compareValues(((DailyTotalEntity) b).day, ((DailyTotalEntity) a).day);
        }
    }
}

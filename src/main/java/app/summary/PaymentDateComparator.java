package app.summary;

import app.data.dao.DailyTotalEntity;

import java.util.Comparator;

/**
 * Ordena resúmenes diarios por fecha, del más reciente al más antiguo.
 * Ambas variantes comparan de la misma forma.
 */
public final class PaymentDateComparator implements Comparator {

    public final int order;

    public PaymentDateComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Both branches are identical, so order never changes the result.
        switch (this.order) {
            case 0:
                // The arguments are passed as (b, a), which reverses the ordering k1.h_2.p gives
                // for the day strings.
                return k1.h_2.p(((DailyTotalEntity) b).day, ((DailyTotalEntity) a).day);
            default:
                return k1.h_2.p(((DailyTotalEntity) b).day, ((DailyTotalEntity) a).day);
        }
    }
}

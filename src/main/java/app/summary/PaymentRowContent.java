package app.summary;

import E.q_2;

import app.data.dao.DailyTotalEntity;

import r1.n_2;

/**
 * Recompone la fila de un día con los parámetros capturados.
 */
public final class PaymentRowContent implements D1.e_2 {

    public final DailyTotalEntity payment;
    public final String dateText;
    public final boolean expanded;
    public final boolean selected;
    public final D1.a_2 onClick;
    public final M.b_2 label;
    public final int flags;

    public PaymentRowContent(DailyTotalEntity payment, String dateText,
                             boolean expanded, boolean selected, D1.a_2 onClick, M.b_2 label, int flags) {
        this.payment = payment;
        this.dateText = dateText;
        this.expanded = expanded;
        this.selected = selected;
        this.onClick = onClick;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        q_2 composer = (q_2) p0;
        // Bit 1 is set on the captured flags before E.d_2.T, the same as in SummaryCardContent.
        int updatedFlags = E.d_2.T(flags | 1);
        DailyTotalEntity payment = this.payment;
        M.b_2 label = this.label;
        // p1 is ignored. Apart from the composer, every run repeats the call with the values
        // captured at construction.
        SetupPageKt.DayRow(payment, dateText, expanded, selected, onClick, label, composer, updatedFlags);
        return n_2.a;
    }
}

package app.summary;

import E.q_2;

import java.util.List;

import r1.n_2;

/**
 * Recompone la tarjeta del resumen con los parámetros capturados.
 */
public final class SummaryCardContent implements D1.e_2 {

    public final List payments;
    public final List groups;
    public final D1.c_2 onGroupClick;
    public final D1.a_2 onHeaderClick;
    public final D1.a_2 onFooterClick;
    public final int flags;

    public SummaryCardContent(List payments, List groups,
                              D1.c_2 onGroupClick, D1.a_2 onHeaderClick, D1.a_2 onFooterClick, int flags) {
        this.payments = payments;
        this.groups = groups;
        this.onGroupClick = onGroupClick;
        this.onHeaderClick = onHeaderClick;
        this.onFooterClick = onFooterClick;
        this.flags = flags;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        q_2 composer = (q_2) p0;
        // Bit 1 is set on the captured flags before E.d_2.T, the same as in PaymentRowContent.
        int updatedFlags = E.d_2.T(this.flags | 1);
        // Only the composer comes from this call and p1 is ignored. Every other argument is the
        // value captured at construction, in the same order.
        SetupPageKt.SummaryCard(payments, groups, onGroupClick, onHeaderClick, onFooterClick, composer, updatedFlags);
        return n_2.a;
    }
}

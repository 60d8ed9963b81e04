package app.summary;

import E.f0_2;
import E.q_2;

import Q.o_2;

import java.util.List;
import java.util.Map;

import r1.n_2;

/**
 * Pantalla del resumen semanal: una lista vertical con padding lateral
 * cuyo contenido se recuerda mientras no cambien sus parámetros.
 */
public final class SummaryScreenContent implements D1.e_2 {

    public final D1.a_2 onSummaryClick;
    public final long totalCents;
    public final int count;
    public final D1.a_2 onTogglePaid;
    public final List payments;
    public final Map labels;
    public final D1.c_2 onPaymentClick;
    public final String weekStart;
    public final f0_2 selectedIds;

    public SummaryScreenContent(int count, long totalCents,
                                D1.a_2 onSummaryClick, D1.a_2 onTogglePaid,
                                D1.c_2 onPaymentClick,
                                f0_2 selectedIds, String weekStart,
                                List payments, Map labels) {
        this.onSummaryClick = onSummaryClick;
        this.totalCents = totalCents;
        this.count = count;
        this.onTogglePaid = onTogglePaid;
        this.payments = payments;
        this.labels = labels;
        this.onPaymentClick = onPaymentClick;
        this.weekStart = weekStart;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        q_2 composer = (q_2) p0;
        if ((((Number) p1).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // There is padding of 20 on the sides and none above or below. The items are spaced 12
            // apart.
            o_2 listModifier = androidx.compose.foundation.layout.b_2.h(q.c_2.i(Q.l_2.a), 20, 0.0F, 2);
            q.b_2 topArrangement = q.j_2.a;
            q.g_2 spacing = new q.g_2(12);
            composer.Q(254550286);
            // The checks use | and not ||, so every check runs on each pass. selectedIds and
            // weekStart are not checked, so a change to only those keeps the previous content.
            boolean changed = composer.f(onSummaryClick)
                    | composer.e(totalCents)
                    | composer.d(count)
                    | composer.f(onTogglePaid)
                    | composer.h(payments)
                    | composer.h(labels)
                    | composer.f(onPaymentClick);
            Object remembered = composer.G();
            // A new LazySummaryContent is built only when a checked value changed or the stored
            // slot equals E.l_2.a. Otherwise the stored one is reused.
            if (changed || remembered == E.l_2.a) {
                remembered = new LazySummaryContent(count, totalCents, onSummaryClick, onTogglePaid,
                        onPaymentClick, selectedIds, weekStart, payments, labels);
                composer.a0(remembered);
            }
            D1.c_2 listContent = (D1.c_2) remembered;
            // Closes the group opened by Q(254550286).
            composer.p(false);
            k1.h_2.b(listModifier, null, null, false, spacing, null, null, false, listContent, composer, 24576, 238);
        }
        return n_2.a;
    }
}

package app.summary;

import B.l1_2;
import B.m1_2;
import B.n1_2;
import B.p_2;
import B.r_2;

import E.X0_2;
import E.m_2;
import E.q0_2;
import E.q_2;

import Q.o_2;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Locale;

import q.d0_2;
import q.e0_2;
import q.f0_2;
import q.s_2;
import q.u_2;

import app.data.dao.DailyTotalEntity;
import app.theme.AppColors;
import app.theme.ThemeLocals;

import r1.n_2;

import y0.H_2;

/**
 * Tarjeta compacta con el resumen de un día concreto.
 *
 * Muestra la fecha (marcando "Hoy" o "Ayer"), la cantidad de pagos y
 * el total del día. Si [showDetails] es true la fila es pulsable y
 * muestra una flecha; con [expanded] además se pinta [detailsContent].
 */
public final class DailySummaryContent implements D1.e_2 {

    public final boolean showDetails;
    public final D1.a_2 onToggle;
    public final boolean expanded;
    public final DailyTotalEntity summary;
    public final String today;
    public final M.b_2 detailsContent;

    public DailySummaryContent(boolean showDetails, D1.a_2 onToggle,
                               boolean expanded, DailyTotalEntity summary, String today, M.b_2 detailsContent) {
        this.showDetails = showDetails;
        this.onToggle = onToggle;
        this.expanded = expanded;
        this.summary = summary;
        this.today = today;
        this.detailsContent = detailsContent;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        q_2 composer = (q_2) p0;
        // The body is not run when the low two bits equal 2 and composer.x() holds. In that case
        // only L() runs.
        if ((((Number) p1).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            Q.l_2 modifier = Q.l_2.a;
            q.d_2 verticalArrangement = q.j_2.b;
            Q.e_2 startAlignment = Q.b_2.o;
            // Outer column. Every U() below is matched by a later p(true), and each Q(key) by a
            // later p(false). Keep these pairs balanced when moving code.
            u_2 outerPolicy = s_2.a(verticalArrangement, startAlignment, composer, 0);
            int outerKeyHash = composer.P_3;
            q0_2 outerLocals = composer.m();
            o_2 outerModifier = Q.a_2.d(composer, modifier);
            p0.i_2 nodeFactory = p0.j_2.b;
            composer.U();
            // O_3 chooses between creating the node from nodeFactory and calling d0(). The same
            // choice repeats for every nested node below.
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            p0.h_2 setMeasurePolicy = p0.j_2.f;
            E.d_2.Q(setMeasurePolicy, composer, outerPolicy);
            p0.h_2 setLocals = p0.j_2.e;
            E.d_2.Q(setLocals, composer, outerLocals);
            p0.h_2 setKeyHash = p0.j_2.g;
            // The key hash is written only when O_3 holds or the stored value differs from it.
            if (composer.O_3 || !E1.j_2.a(composer.G(), outerKeyHash)) {
                m_2.k(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            p0.h_2 setModifier = p0.j_2.d;
            E.d_2.Q(setModifier, composer, outerModifier);

            // Fila de 72 de alto, pulsable solo cuando hay detalle.
            o_2 heightModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 72, Float.NaN);
            boolean showDetails = this.showDetails;
            o_2 rowModifier = heightModifier.e(showDetails ? androidx.compose.foundation.a_2.c(modifier, false, null, onToggle, 7) : modifier);
            float horizontalPadding = 16;
            float verticalPadding = 12;
            // The side and vertical paddings are 16 and 12. The details block below reuses both
            // values.
            o_2 paddedRow = androidx.compose.foundation.layout.b_2.g(rowModifier, horizontalPadding, verticalPadding);
            Q.f_2 centerVertically = Q.b_2.n;
            e0_2 rowPolicy = d0_2.b(q.j_2.d, centerVertically, composer, 54);
            int rowKeyHash = composer.P_3;
            q0_2 rowLocals = composer.m();
            o_2 rowMaterialized = Q.a_2.d(composer, paddedRow);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            E.d_2.Q(setMeasurePolicy, composer, rowPolicy);
            E.d_2.Q(setLocals, composer, rowLocals);
            if (composer.O_3 || !E1.j_2.a(composer.G(), rowKeyHash)) {
                m_2.k(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            E.d_2.Q(setModifier, composer, rowMaterialized);

            // The text column is placed first in the row, with f0_2.a(1.0F) as its modifier. The
            // amount and the arrow follow it.
            o_2 weighted = f0_2.a(1.0F);
            u_2 textPolicy = s_2.a(verticalArrangement, startAlignment, composer, 0);
            int textKeyHash = composer.P_3;
            q0_2 textLocals = composer.m();
            o_2 textMaterialized = Q.a_2.d(composer, weighted);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            E.d_2.Q(setMeasurePolicy, composer, textPolicy);
            E.d_2.Q(setLocals, composer, textLocals);
            if (composer.O_3 || !E1.j_2.a(composer.G(), textKeyHash)) {
                m_2.k(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            E.d_2.Q(setModifier, composer, textMaterialized);

            DailyTotalEntity summary = this.summary;
            // Both strings must be ISO dates. LocalDate.parse throws DateTimeParseException
            // otherwise, and nothing here catches it.
            LocalDate date = LocalDate.parse(summary.day);
            LocalDate todayDate = LocalDate.parse(today);
            boolean isToday = E1.j_2.a(date, todayDate);
            // getValue() runs from 1 for Monday to 7 for Sunday. So index 0 holds Monday's name,
            // and dayNames needs at least 7 entries.
            String[] dayNames = SetupPageKt.dayNames;
            String dateLabel;
            if (isToday) {
                // Day and month are not zero-padded: day 5 of month 3 gives "5/3". No year is
                // shown.
                dateLabel = "Hoy \u00b7 " + dayNames[date.getDayOfWeek().getValue() - 1] + " " + date.getDayOfMonth() + "/"
                        + date.getMonthValue();
            } else {
                // Yesterday is found with minusDays(1), so it stays correct across month and year
                // boundaries.
                dateLabel = E1.j_2.a(date, todayDate.minusDays(1L))
                        ? "Ayer \u00b7 " + dayNames[date.getDayOfWeek().getValue() - 1] + " " + date.getDayOfMonth() + "/"
                        + date.getMonthValue()
                        : dayNames[date.getDayOfWeek().getValue() - 1] + " " + date.getDayOfMonth() + "/"
                        + date.getMonthValue();
            }
            X0_2 localTypography = n1_2.a;
            H_2 dateStyle = ((m1_2) composer.k(localTypography)).h;
            X0_2 localColorScheme = r_2.a;
            l1_2.b(dateLabel, null, ((p_2) composer.k(localColorScheme)).q, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, dateStyle, composer, 0, 0, 65530);
            String countLabel = SetupPageKt.paymentCountLabel(summary.paymentCount);
            // Rows without details add " · solo resumen" after the payment count.
            String subtitle = !showDetails ? countLabel + " \u00b7 solo resumen" : countLabel;
            H_2 subtitleStyle = ((m1_2) composer.k(localTypography)).k;
            long subtitleColor = ((p_2) composer.k(localColorScheme)).s;
            // Allocated here, but filled only after the text column is closed.
            Object[] amountArgs = new Object[2];
            l1_2.b(subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, 0, 0, 65530);
            // Closes the text column opened by the third U().
            composer.p(true);

            // Monto en centavos mostrado como soles con dos decimales.
            Locale locale = Locale.US;
            long centsPerUnit = 100;
            long totalCents = summary.totalCents;
            // Example: 123456 cents gives 1234 and 56, shown as "S/ 1,234.56". Locale.US fixes the
            // comma grouping.
            amountArgs[0] = totalCents / centsPerUnit;
            amountArgs[1] = totalCents % centsPerUnit;
            String amount = String.format(locale, "S/ %,d.%02d", Arrays.copyOf(amountArgs, 2));
            H_2 amountStyle = ((m1_2) composer.k(localTypography)).g;
            l1_2.b(amount, null, ((AppColors) composer.k(ThemeLocals.localAppColors)).amountColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, composer, 0, 0, 65530);
            // This group and the p(false) after the arrow wrap the arrow, which is present or
            // absent depending on showDetails.
            composer.Q(-1934174089);
            boolean expanded = this.expanded;
            if (showDetails) {
                String arrow = expanded ? "  \u25b2" : "  \u25bc";
                H_2 arrowStyle = ((m1_2) composer.k(localTypography)).h;
                l1_2.b(arrow, null, ((p_2) composer.k(localColorScheme)).s, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, arrowStyle, composer, 0, 0, 65530);
            }
            composer.p(false);
            // Closes the row. The details block below is therefore a sibling of the row inside the
            // outer column.
            composer.p(true);
            composer.Q(1213357544);
            // Details need both flags. expanded on its own shows nothing.
            if (expanded && showDetails) {
                // horizontalPadding is given on both sides and verticalPadding last, with 0 in
                // between.
                o_2 detailsPadding = androidx.compose.foundation.layout.b_2.j(modifier, horizontalPadding, 0.0F,
                        horizontalPadding, verticalPadding, 2);
                u_2 detailsPolicy = s_2.a(verticalArrangement, startAlignment, composer, 0);
                int detailsKeyHash = composer.P_3;
                q0_2 detailsLocals = composer.m();
                o_2 detailsMaterialized = Q.a_2.d(composer, detailsPadding);
                composer.U();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                E.d_2.Q(setMeasurePolicy, composer, detailsPolicy);
                E.d_2.Q(setLocals, composer, detailsLocals);
                if (composer.O_3 || !E1.j_2.a(composer.G(), detailsKeyHash)) {
                    m_2.k(detailsKeyHash, composer, detailsKeyHash, setKeyHash);
                }
                E.d_2.Q(setModifier, composer, detailsMaterialized);
                Integer noChanges = 0;
                // detailsContent always receives 0 as its second argument.
                detailsContent.f(composer, noChanges);
                composer.p(true);
            }
            composer.p(false);
            // Closes the outer column opened at the start.
            composer.p(true);
        }
        return n_2.a;
    }
}

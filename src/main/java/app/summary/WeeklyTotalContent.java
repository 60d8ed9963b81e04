package app.summary;

import B.l1_2;
import B.m1_2;
import B.n1_2;

import E.X0_2;
import E.m_2;
import E.q0_2;
import E.q_2;

import Q.o_2;

import java.util.Arrays;
import java.util.Locale;

import q.s_2;
import q.u_2;

import app.theme.AppColors;
import app.theme.ThemeLocals;

import r1.n_2;

import y0.H_2;

/**
 * Encabezado de la página de resumen con el total recaudado en la
 * semana y la etiqueta de cantidad formada a partir de [days].
 */
public final class WeeklyTotalContent implements D1.e_2 {

    public final long totalCents;
    public final int days;

    /**
     * days comes first in the arguments, but second in the field order.
     */
    public WeeklyTotalContent(int days, long totalCents) {
        this.totalCents = totalCents;
        this.days = days;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        q_2 composer = (q_2) p0;
        // The body is not run when the low two bits equal 2 and composer.x() holds. In that case
        // only L() runs.
        if ((((Number) p1).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // A single padding value of 18 is used.
            o_2 padded = androidx.compose.foundation.layout.b_2.f(Q.l_2.a, 18);
            u_2 columnPolicy = s_2.a(q.j_2.b, Q.b_2.o, composer, 0);
            int keyHash = composer.P_3;
            q0_2 locals = composer.m();
            o_2 materialized = Q.a_2.d(composer, padded);
            p0.i_2 nodeFactory = p0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            E.d_2.Q(p0.j_2.f, composer, columnPolicy);
            E.d_2.Q(p0.j_2.e, composer, locals);
            p0.h_2 setKeyHash = p0.j_2.g;
            // The key hash is written only when O_3 holds or the stored value differs from it.
            if (composer.O_3 || !E1.j_2.a(composer.G(), keyHash)) {
                m_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            E.d_2.Q(p0.j_2.d, composer, materialized);
            X0_2 localTypography = n1_2.a;
            H_2 labelStyle = ((m1_2) composer.k(localTypography)).n;
            X0_2 localAppColors = ThemeLocals.localAppColors;
            l1_2.b("Esta semana recibiste", null, ((AppColors) composer.k(localAppColors)).headerTextColor, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65530);
            // Monto en centavos mostrado como soles con dos decimales.
            Locale locale = Locale.US;
            Object[] amountArgs = new Object[2];
            long centsPerUnit = 100;
            long totalCents = this.totalCents;
            // Example: 5000 cents gives 50 and 0, shown as "S/ 50.00" because of %02d. 100000
            // gives "S/ 1,000.00".
            amountArgs[0] = totalCents / centsPerUnit;
            amountArgs[1] = totalCents % centsPerUnit;
            String amount = String.format(locale, "S/ %,d.%02d", Arrays.copyOf(amountArgs, 2));
            H_2 amountStyle = ((m1_2) composer.k(localTypography)).b;
            l1_2.b(amount, null, ((AppColors) composer.k(localAppColors)).headerTextColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, amountStyle, composer, 0, 0, 65530);
            // The label comes from days, through the same paymentCountLabel used for a single
            // day's paymentCount.
            String countLabel = SetupPageKt.paymentCountLabel(days);
            H_2 countStyle = ((m1_2) composer.k(localTypography)).n;
            l1_2.b(countLabel, null, ((AppColors) composer.k(localAppColors)).headerTextColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 0, 0, 65530);
            // Closes the column opened by U().
            composer.p(true);
        }
        return n_2.a;
    }
}

package app.home;

import B.l1_2;
import B.m1_2;
import B.n1_2;

import app.ui.payments.PaymentScreens;

import q.f0_2;

public final class ButtonLabelLambda implements D1.f_2 {
    public final int iconRes;
    public final String label;

    public ButtonLabelLambda(int iconRes, String label) {
        this.iconRes = iconRes;
        this.label = label;
    }

    @Override // D1.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        f0_2 rowScope = (f0_2) obj;
        E.q_2 composer = (E.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        E1.j_2.e(rowScope, "$this$Button");
        // Renders unless bits 0 and 4 read exactly 16 and x() is true.
        if ((intValue & 17) != 16 || !composer.x()) {
            B.D_2.a(k0.d_2.A(this.iconRes, composer), androidx.compose.foundation.layout.c_2.e(22), 0L, composer, 432, 8);
            // The two leading spaces keep a gap between the icon and the label text.
            l1_2.b("  ".concat(this.label), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    y0.H_2.a(((m1_2) composer.k(n1_2.a)).n, 0L, PaymentScreens.packInt(17), null, null, null, 0L, 0L,
                            null, null, 16777213),
                    composer, 0, 0, 65534);
        } else {
            composer.L();
        }
        return r1.n_2.a;
    }
}

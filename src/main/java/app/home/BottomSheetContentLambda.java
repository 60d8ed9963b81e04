package app.home;

import E.f0_2;
import E.q0_2;
import app.background.ScreenSwitcher;
import app.data.dao.PaymentEntity;
import app.ui.payments.PaymentScreens;

public final class BottomSheetContentLambda implements D1.f_2 {
    public final PaymentEntity payment;
    public final WalletOption walletOption;
    public final f0_2 state;

    public BottomSheetContentLambda(PaymentEntity payment, WalletOption walletOption, f0_2 state) {
        this.payment = payment;
        this.walletOption = walletOption;
        this.state = state;
    }

    @Override // D1.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        q.v_2 sheetScope = (q.v_2) obj;
        E.q_2 composer = (E.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        E1.j_2.e(sheetScope, "$this$ModalBottomSheet");
        // Renders unless bits 0 and 4 read exactly 16 and x() is true: an input of 16 may skip,
        // while 17 or 0 always render.
        if ((intValue & 17) != 16 || !composer.x()) {
            Q.l_2 baseModifier = Q.l_2.a;
            float f = 20;
            Q.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.j(
                    androidx.compose.foundation.layout.b_2.h(baseModifier, f, 0.0f, 2), 0.0f, 0.0f, 0.0f, f, 7);
            q.u_2 columnPolicy = q.s_2.a(q.j_2.b, Q.b_2.o, composer, 0);
            int hash = composer.P_3;
            q0_2 locals = composer.m();
            Q.o_2 materializedModifier = Q.a_2.d(composer, paddedModifier);
            p0.k_2.c.getClass();
            p0.i_2 factory = p0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            E.d_2.Q(p0.j_2.f, composer, columnPolicy);
            E.d_2.Q(p0.j_2.e, composer, locals);
            p0.h_2 setHash = p0.j_2.g;
            // The hash is written only when O_3 is set or the stored value differs from it, which
            // avoids rewriting an unchanged value.
            if (composer.O_3 || !E1.j_2.a(composer.G(), hash)) {
                E.m_2.k(hash, composer, hash, setHash);
            }
            E.d_2.Q(p0.j_2.d, composer, materializedModifier);
            PaymentScreens.j(this.payment, this.walletOption, false, composer, 384);
            // This Q(...) is closed by the p(false) after the remembered value, so keep the two
            // balanced.
            composer.Q(2085717598);
            f0_2 mutableState = this.state;
            boolean changed = composer.f(mutableState);
            Object remembered = composer.G();
            // The callback is rebuilt only when state changed or nothing was stored yet, so later
            // passes reuse the same instance.
            if (changed || remembered == E.l_2.a) {
                remembered = new ScreenSwitcher(mutableState, 18);
                composer.a0(remembered);
            }
            D1.a_2 onConfirm = (D1.a_2) remembered;
            composer.p(false);
            PaymentScreens.b("Entendido", onConfirm,
                    androidx.compose.foundation.layout.b_2.j(baseModifier, 0.0f, 16, 0.0f, 0.0f, 13), false, composer,
                    390, 8);
            // Closes the column opened with U() above.
            composer.p(true);
        } else {
            composer.L();
        }
        return r1.n_2.a;
    }
}

package app.home;

import app.data.dao.PaymentEntity;
import app.ui.payments.PaymentScreens;

public final class ItemContentLambda implements D1.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemContentLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // D1.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Kind 0 expects a PaymentEntity and a WalletOption; any other kind expects two D1.a_2
        // actions, so the casts fail if the pair does not match the kind.
        switch (this.kind) {
            case 0:
                r.c_2 itemScope = (r.c_2) obj;
                E.q_2 composer = (E.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                E1.j_2.e(itemScope, "$this$item");
                // Renders unless bits 0 and 4 read exactly 16 and x() is true: 16 may skip, while
                // 17 or 0 always render.
                if ((intValue & 17) != 16 || !composer.x()) {
                    PaymentScreens.o((PaymentEntity) this.first, (WalletOption) this.second, composer, 0);
                } else {
                    composer.L();
                }
                return r1.n_2.a;
            default:
                r.c_2 itemScope2 = (r.c_2) obj;
                E.q_2 composer2 = (E.q_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                E1.j_2.e(itemScope2, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.x()) {
                    PaymentScreens.a((D1.a_2) this.first, (D1.a_2) this.second, composer2, 0);
                } else {
                    composer2.L();
                }
                return r1.n_2.a;
        }
    }
}

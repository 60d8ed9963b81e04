package app.home;

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;

import java.util.List;

import app.data.dao.PaymentEntity;
import app.ui.payments.PaymentScreens;

import l.i0_2;

public final class LazyItemLambda extends E1.k_2 implements D1.g_2 {

    public final int variant;
    public final List items;
    public final Object extra;
    public final WalletOption walletOption;

    /**
     * The argument order differs from the field order, with variant last, so callers must pass
     * extra third.
     */
    public LazyItemLambda(List list, WalletOption walletOption, Object extra, int variant) {
        super(4);
        this.variant = variant;
        this.items = list;
        this.walletOption = walletOption;
        this.extra = extra;
    }

    @Override // D1.g_2
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        r.c_2 itemScope = (r.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        E.q_2 composer = (E.q_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i = this.variant;
        r1.n_2 unit = r1.n_2.a;
        Object extraValue = this.extra;
        List list = this.items;
        switch (i) {
            case 0:
                // Bits 1–2 come from f(itemScope) as 4 or 2, and bits 4–5 from d(index) as 32 or
                // 16. Rendering is skipped only if the masked value is 146 (128+16+2) and x() is
                // true.
                int flags = intValue2;
                if ((intValue2 & 6) == 0) {
                    flags = (composer.f(itemScope) ? 4 : 2) | intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    flags |= composer.d(intValue) ? 32 : 16;
                }
                if ((flags & 147) != 146 || !composer.x()) {
                    PaymentEntity paymentEntity = (PaymentEntity) list.get(intValue);
                    composer.Q(-118033027);
                    WalletOption option = this.walletOption;
                    // In variant 0, extra is a D1.c_2 that replaces the last WalletOption
                    // component. The other fields are copied from walletOption.
                    PaymentScreens.q(paymentEntity, new WalletOption(option.walletId, option.name, option.color, (D1.c_2) extraValue), false, null, composer, 384, 8);
                    composer.p(false);
                } else {
                    composer.L();
                }
                return unit;
            default:
                int flags2 = intValue2;
                if ((intValue2 & 6) == 0) {
                    flags2 = (composer.f(itemScope) ? 4 : 2) | intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    flags2 |= composer.d(intValue) ? 32 : 16;
                }
                if ((flags2 & 147) != 146 || !composer.x()) {
                    PaymentEntity paymentEntity2 = (PaymentEntity) list.get(intValue);
                    composer.Q(-728161203);
                    long id = paymentEntity2.id;
                    // In other variants, extra is the selected id. A null id means nothing is
                    // selected, so no row is highlighted.
                    Long selectedId = (Long) extraValue;
                    boolean z = selectedId != null && id == selectedId.longValue();
                    // Fade-in, placement and fade-out all use 400f, so change them together to
                    // keep item animations in step.
                    l.K_2 fadeInSpec = l.f_2.i(400.0f, null, 5);
                    Object threshold = i0_2.a;
                    long offset = a.a_2.c(1, 1);
                    l.K_2 placementSpec = l.f_2.i(400.0f, new K0.h_2(offset), 1);
                    l.K_2 fadeOutSpec = l.f_2.i(400.0f, null, 5);
                    itemScope.getClass();
                    LazyLayoutAnimateItemElement element = new LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec);
                    PaymentScreens.q(paymentEntity2, this.walletOption, z, element, composer, 0, 0);
                    composer.p(false);
                } else {
                    composer.L();
                }
                return unit;
        }
    }
}

package app.home;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import foundation.LazyItemCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.data.dao.PaymentEntity;
import app.ui.payments.PaymentScreens;

public final class LazyItemLambda extends Lambda implements Function4 {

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

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Object extraValue = this.extra;
        List list = this.items;
        switch (i) {
            case 0:
                // Bits 1–2 come from changed(itemScope) as 4 or 2, and bits 4–5 from changed(index)
                // as 32 or 16. Rendering is skipped only if the masked value is 146 (128+16+2) and
                // the composer may skip.
                int flags = intValue2;
                if ((intValue2 & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    flags |= composer.changed(intValue) ? 32 : 16;
                }
                if ((flags & 147) != 146 || !composer.getSkipping()) {
                    PaymentEntity paymentEntity = (PaymentEntity) list.get(intValue);
                    composer.startReplaceGroup(-118033027);
                    WalletOption option = this.walletOption;
                    // In variant 0, extra is a Function1 that replaces the last WalletOption
                    // component. The other fields are copied from walletOption.
                    PaymentScreens.paymentItem(paymentEntity, new WalletOption(option.now, option.name, option.color, (Function1) extraValue), false, null, composer, 384, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                int flags2 = intValue2;
                if ((intValue2 & 6) == 0) {
                    flags2 = (composer.changed(itemScope) ? 4 : 2) | intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    flags2 |= composer.changed(intValue) ? 32 : 16;
                }
                if ((flags2 & 147) != 146 || !composer.getSkipping()) {
                    PaymentEntity paymentEntity2 = (PaymentEntity) list.get(intValue);
                    composer.startReplaceGroup(-728161203);
                    long id = paymentEntity2.id;
                    // In other variants, extra is the selected id. A null id means nothing is
                    // selected, so no row is highlighted.
                    Long selectedId = (Long) extraValue;
                    boolean z = selectedId != null && id == selectedId.longValue();
                    // The row fades and moves with animateItem's default specs.
                    Modifier element = LazyItemCalls.animateItem(itemScope);
                    PaymentScreens.paymentItem(paymentEntity2, this.walletOption, z, element, composer, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}

package app.home;

import app.data.dao.PaymentEntity;
import app.ui.payments.PaymentScreens;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemContentLambda implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemContentLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 expects a PaymentEntity and a WalletOption; any other kind expects two Function0
        // actions, so the casts fail if the pair does not match the kind.
        switch (this.kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Renders unless bits 0 and 4 read exactly 16 and the composer may skip: 16 may skip,
                // while 17 or 0 always render.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    PaymentScreens.paymentRow((PaymentEntity) this.first, (WalletOption) this.second, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    PaymentScreens.actionButton((Function0) this.first, (Function0) this.second, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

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
    public final Object invoke(Object scope, Object rawComposer, Object rawChanged) {
        // Kind 0 expects a PaymentEntity and a WalletOption; any other kind expects two Function0
        // actions, so the casts fail if the pair does not match the kind.
        switch (this.kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) rawComposer;
                int changed = ((Number) rawChanged).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Renders unless bits 0 and 4 read exactly 16 and the composer may skip: 16 may skip,
                // while 17 or 0 always render.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    PaymentScreens.paymentRow((PaymentEntity) this.first, (WalletOption) this.second, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope actionItemScope = (LazyItemScope) scope;
                Composer actionComposer = (Composer) rawComposer;
                int actionChanged = ((Number) rawChanged).intValue();
                Intrinsics.checkNotNullParameter(actionItemScope, "$this$item");
                if ((actionChanged & 17) != 16 || !actionComposer.getSkipping()) {
                    PaymentScreens.batteryHint((Function0) this.first, (Function0) this.second, actionComposer, 0);
                } else {
                    actionComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

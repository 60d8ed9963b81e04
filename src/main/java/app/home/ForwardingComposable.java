/*
 * Lets the runtime restart a two-argument composable. The arguments and the caller's changed flags
 * are stored at construction, and invoke replays the call with only the composer supplied. Each
 * branch casts first and second to the classes its target expects and passes
 * updateChangedFlags(changed | 1). The Integer given to invoke is unboxed and then discarded.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.summary.WeekScreens;
import app.data.dao.PaymentEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.payments.PaymentScreens;

/**
 * Calls one composable with two captured arguments, chosen by type: 0 paymentRow, 1 batteryHint,
 * 2 title, any other lastPaymentCard.
 */
public final class ForwardingComposable implements Function2 {
    public final int type;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * Argument order is (changed, type, first, second). A first or second of the wrong class fails
     * with a ClassCastException only when invoke runs.
     */
    public ForwardingComposable(int changed, int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        switch (this.type) {
            case 0: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PaymentScreens.paymentRow((PaymentEntity) first, (WalletOption) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PaymentScreens.batteryHint((Function0) first, (Function0) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PaymentScreens.title((String) first, (String) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Only this branch calls into WeekScreens instead of PaymentScreens, passing a
                // payment and a string.
                WeekScreens.lastPaymentCard((PaymentEntity) first, (String) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

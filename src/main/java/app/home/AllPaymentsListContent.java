package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.payments.PaymentScreens;

/**
 * Calls allPaymentsList again with the arguments captured when this lambda was built.
 */
public final class AllPaymentsListContent implements Function2 {
    public final List payments;
    public final WalletOption walletOption;
    public final float padding;
    public final Function1 onSelect;
    public final Function0 onClose;
    public final int changed;

    public AllPaymentsListContent(List payments, WalletOption walletOption, float padding, Function1 onSelect, Function0 onClose, int changed) {
        this.payments = payments;
        this.walletOption = walletOption;
        this.padding = padding;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        // The flags passed on are the captured changed value with bit 0 forced on and run through
        // updateChangedFlags, not the incoming Integer.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PaymentScreens.allPaymentsList(payments, walletOption, padding, onSelect, onClose, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

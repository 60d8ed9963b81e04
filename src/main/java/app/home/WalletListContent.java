package app.home;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.payments.PaymentScreens;

/**
 * Calls walletList again with the arguments captured when this lambda was built.
 */
public final class WalletListContent implements Function2 {
    public final List payments;
    public final WalletOption walletOption;
    public final float height;
    public final Function1 onSelect;
    public final Function0 onClose;
    public final int changed;

    public WalletListContent(List payments, WalletOption walletOption, float height, Function1 onSelect, Function0 onClose, int changed) {
        this.payments = payments;
        this.walletOption = walletOption;
        this.height = height;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        E.q_2 composer = (E.q_2) obj;
        ((Integer) obj2).intValue();
        // The flags passed on are the captured changed value with bit 0 forced on and run through
        // E.d_2.T, not the incoming Integer.
        int updatedFlags = E.d_2.T(this.changed | 1);
        PaymentScreens.walletList(payments, walletOption, height, onSelect, onClose, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

package app.summary;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.data.dao.PaymentEntity;

import java.util.List;

/**
 * Pinta cada pago de [items]; [walletName] da el nombre de la billetera
 * de cada uno a partir de su walletId.
 */
public final class PaymentItemsContent implements Function2 {

    public final List items;
    public final Function1 walletName;

    public PaymentItemsContent(List items, Function1 walletName) {
        this.items = items;
        this.walletName = walletName;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Items are drawn in list order, and an empty list draws nothing. Each element is cast
            // to PaymentEntity.
            for (PaymentEntity payment : (List<PaymentEntity>) items) {
                String id = payment.walletId;
                // Whatever walletName returns for the wallet id is cast to String.
                WeekScreens.PaymentItem(payment, (String) walletName.invoke(id), composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}

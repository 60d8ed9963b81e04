package app.summary;

import E.q_2;

import app.data.dao.PaymentEntity;

import java.util.List;

import r1.n_2;

/**
 * Pinta cada pago de [items]; [itemContent] da el texto de cada uno a
 * partir de su id.
 */
public final class PaymentItemsContent implements D1.e_2 {

    public final List items;
    public final D1.c_2 itemContent;

    public PaymentItemsContent(List items, D1.c_2 itemContent) {
        this.items = items;
        this.itemContent = itemContent;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        q_2 composer = (q_2) p0;
        if ((((Number) p1).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // Items are drawn in list order, and an empty list draws nothing. Each element is cast
            // to PaymentEntity.
            for (PaymentEntity payment : (List<PaymentEntity>) items) {
                String id = payment.id;
                // Whatever itemContent returns for the id is cast to String.
                SetupPageKt.PaymentItem(payment, (String) itemContent.g(id), composer, 0);
            }
        }
        return n_2.a;
    }
}

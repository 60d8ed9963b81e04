/*
 * Sets the accessibility content description of a payment element from a captured payment and
 * wallet name by calling PaymentFormatter.describePayment. Type 0 puts "Último pago. " in front of
 * that text, and any other type uses the description alone.
 */
package app.home;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.data.dao.PaymentEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentSemantics implements Function1 {
    public final int type;
    public final PaymentEntity payment;
    public final String walletName;

    /**
     * Parameters are (payment, walletName, type). payment and walletName are checked for null only
     * when invoke reaches describePayment.
     */
    public PaymentSemantics(PaymentEntity payment, String walletName, int type) {
        this.type = type;
        this.payment = payment;
        this.walletName = walletName;
    }

    @Override
    public final Object invoke(Object rawReceiver) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) rawReceiver;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(receiver, "Último pago. " + PaymentFormatter.INSTANCE.describePayment(payment, walletName));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(receiver, PaymentFormatter.INSTANCE.describePayment(payment, walletName));
                return Unit.INSTANCE;
        }
    }
}

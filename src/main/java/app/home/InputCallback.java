/*
 * Small callbacks that write to or read from one captured MutableState, chosen by type. Type 0
 * stores entered text, type 1 stores a payment's id, and any other type sets a semantics content
 * description from the length of the stored text.
 */
package app.home;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.data.dao.PaymentEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputCallback implements Function1 {
    public final int type;
    public final MutableState state;

    /**
     * Parameters are (state, type), the reverse of the field order.
     */
    public InputCallback(MutableState state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (type) {
            case 0: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 1: {
                PaymentEntity payment = (PaymentEntity) value;
                Intrinsics.checkNotNullParameter(payment, "it");
                Long id = payment.id;
                // The state receives a Long, so type 1 needs a state meant for an id, not the text
                // state that type 0 writes.
                state.setValue(id);
                return Unit.INSTANCE;
            }
            default: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) value;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // The state value is cast to String. With four characters entered, the description
                // becomes "4 de 4 dígitos escritos".
                SemanticsPropertiesKt.setContentDescription(receiver, ((String) state.getValue()).length() + " de 4 dígitos escritos");
                return Unit.INSTANCE;
            }
        }
    }
}

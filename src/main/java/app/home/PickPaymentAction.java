package app.home;

import androidx.compose.runtime.MutableState;

import app.data.dao.PaymentEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Picking a payment in the full list selects it; in the wide layout it also closes the full list, so
 * the detail pane shows it. In the narrow layout the bottom sheet opens over the list.
 */
public final class PickPaymentAction implements Function1 {
    public final boolean wide;
    public final MutableState selectedState;
    public final MutableState expandedState;

    public PickPaymentAction(boolean wide, MutableState selectedState, MutableState expandedState) {
        this.wide = wide;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object payment) {
        selectedState.setValue(((PaymentEntity) payment).id);
        if (wide) {
            expandedState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}

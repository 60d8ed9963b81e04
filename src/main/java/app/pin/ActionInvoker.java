package app.pin;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Variant 0 expects target to be a Function0 or null. Other variants cast it to Function1, and any other
 * type fails that cast.
 */
public final class ActionInvoker implements Function0<Unit> {
    public final int variant;
    public final Function target;

    public ActionInvoker(Function target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    // Variant 0 runs an optional action; any other variant sends the digit '0'.
    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                Function0 action = (Function0) this.target;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            default:
                ((Function1) this.target).invoke('0');
                return Unit.INSTANCE;
        }
    }
}

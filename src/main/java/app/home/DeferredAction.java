/*
 * Runs a captured callback later with a captured argument, chosen by type. Types 0 and 1 both pass
 * a payment to the wallet option's onPick, and any other type passes a checklist item and TRUE to
 * a two-argument function.
 */
package app.home;

import app.data.dao.PaymentEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.checklist.ChecklistItem;

public final class DeferredAction implements Function0 {
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * target and argument are cast only inside invoke, so type must match what was stored.
     */
    public DeferredAction(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ((WalletOption) this.target).onPick.invoke((PaymentEntity) this.argument);
                return Unit.INSTANCE;
            case 1:
                ((WalletOption) this.target).onPick.invoke((PaymentEntity) this.argument);
                return Unit.INSTANCE;
            default:
                ((Function2) this.target).invoke((ChecklistItem) this.argument, Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}

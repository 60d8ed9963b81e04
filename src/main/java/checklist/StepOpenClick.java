package checklist;

import app.checklist.ChecklistItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Opens the system screen of a step: variant 0 is "Volver a abrir" on a done step, 1 the step's
 * action button. Both hand the step to onOpen.
 */
public final class StepOpenClick implements Function0<Unit> {
    public final Function1 onOpen;
    public final ChecklistItem step;
    public final int variant;

    public StepOpenClick(Function1 onOpen, ChecklistItem step, int variant) {
        this.onOpen = onOpen;
        this.step = step;
        this.variant = variant;
    }

    @Override
    public final Unit invoke() {
        onOpen.invoke(step);
        return Unit.INSTANCE;
    }
}

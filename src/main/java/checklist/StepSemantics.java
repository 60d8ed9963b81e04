/*
 * Semantics block for a step card that sets its content description to one sentence built from the
 * step number, title and status text.
 */
package checklist;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.checklist.ChecklistItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics of a step card: read as "Paso N: title, hecho" or "…, pendiente".
 */
public final class StepSemantics implements Function1<SemanticsPropertyReceiver, Unit> {
    public final int number;
    public final ChecklistItem step;
    public final String status;

    public StepSemantics(int number, ChecklistItem step, String status) {
        this.number = number;
        this.step = step;
        this.status = status;
    }

    @Override
    public final Unit invoke(SemanticsPropertyReceiver receiver) {
        // Status is used as passed: number 2 with status hecho gives "Paso 2: " then the title and
        // ", hecho".
        SemanticsPropertiesKt.setContentDescription(receiver, "Paso " + number + ": " + step.title + ", " + status);
        return Unit.INSTANCE;
    }
}

/*
 * Keeps one StepCard call's step, number, current flag, callbacks and changed flags, and replays
 * that call when its recompose scope is invalidated, ignoring the int it receives.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.checklist.ChecklistItem;
import app.ui.AppUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls AppUtilKt.StepCard again with the captured arguments. The second argument of invoke is
 * not used.
 */
public final class StepCardRestart implements Function2<Composer, Integer, Unit> {
    public final ChecklistItem step;
    public final int number;
    public final boolean current;
    public final Function1 onOpen;
    public final Function2 onConfirm;
    public final int $changed;

    public StepCardRestart(ChecklistItem step, int number, boolean current, Function1 onOpen, Function2 onConfirm, int changed) {
        this.step = step;
        this.number = number;
        this.current = current;
        this.onOpen = onOpen;
        this.onConfirm = onConfirm;
        this.$changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer unused) {
        // All captured values go back unchanged except the flags, whose low bit is forced on so
        // the rerun StepCard composes its body instead of skipping.
        AppUtilKt.StepCard(step, number, current, onOpen, onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}

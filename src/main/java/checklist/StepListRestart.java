/*
 * Holds the arguments of one StepList call so it can be run again when its recompose scope is
 * invalidated. invoke ignores the incoming int and passes the captured flags instead.
 */
package checklist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.AppUtilKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls AppUtilKt.StepList again with the captured arguments. The second argument of invoke is
 * not used.
 */
public final class StepListRestart implements Function2<Composer, Integer, Unit> {
    public final List steps;
    public final Function1 onOpen;
    public final Function2 onConfirm;
    public final Function0 onClose;
    public final int $changed;

    public StepListRestart(List steps, Function1 onOpen, Function2 onConfirm, Function0 onClose, int changed) {
        this.steps = steps;
        this.onOpen = onOpen;
        this.onConfirm = onConfirm;
        this.onClose = onClose;
        this.$changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer unused) {
        // ORing in 1 sets the low force bit, so the rerun StepList recomposes rather than skips;
        // updateChangedFlags then adjusts the remaining bits.
        AppUtilKt.StepList(steps, onOpen, onConfirm, onClose, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}

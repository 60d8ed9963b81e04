package app.pin;

import app.ui.AppUtilKt;

import storage.PinStore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls AppUtilKt.PinScreen again with the captured action, store and callbacks. The second
 * argument of invoke is not used.
 */
public final class PinScreenRestart implements Function2<Composer, Integer, Unit> {
    public final PinAction action;
    public final PinStore storage;
    public final Function0 onSuccess;
    public final Function0 onCancel;
    public final Function0 onForgot;
    public final int $changed;
    public final int $default;

    public PinScreenRestart(PinAction action, PinStore storage, Function0 onSuccess, Function0 onCancel, Function0 onForgot, int changed, int defaultFlags) {
        this.action = action;
        this.storage = storage;
        this.onSuccess = onSuccess;
        this.onCancel = onCancel;
        this.onForgot = onForgot;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer unused) {
        // Sets the lowest bit of the captured flags before updateChangedFlags. $default is passed on unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        AppUtilKt.PinScreen(this.action, this.storage, this.onSuccess, this.onCancel, this.onForgot, composer, changed, this.$default);
        return Unit.INSTANCE;
    }
}

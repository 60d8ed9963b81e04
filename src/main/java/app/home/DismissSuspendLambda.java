package app.home;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DismissSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester target;

    public DismissSuspendLambda(FocusRequester target, Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs that, so this
        // instance's own state is never advanced.
        DismissSuspendLambda dismissSuspendLambda = (DismissSuspendLambda) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dismissSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissSuspendLambda(this.target, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.target.requestFocus();
        return Unit.INSTANCE;
    }
}

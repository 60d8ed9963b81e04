/*
 * Runs once as a coroutine body and asks the given focus requester to take focus. invoke builds a
 * new instance through create with the supplied completion and then calls its body directly, so
 * the request happens synchronously and Unit is returned.
 */
package app.home;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RequestFocusEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester target;

    public RequestFocusEffect(FocusRequester target, Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value argument is ignored by create, and every instance keeps the same target.
        RequestFocusEffect fresh = (RequestFocusEffect) create(value, (Continuation) completion);
        // Calling with Unit means throwOnFailure finds no failure and goes on to request focus.
        fresh.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RequestFocusEffect(this.target, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when result holds a failure, before any focus request.
        ResultKt.throwOnFailure(result);
        this.target.requestFocus();
        return Unit.INSTANCE;
    }
}

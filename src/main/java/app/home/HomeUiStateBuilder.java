/*
 * Turns the five latest flow values into one HomeUiState. invoke copies its arguments into a fresh
 * builder so that the instance given to combine keeps no values from one emission to the next. It
 * then calls invokeSuspend, which never suspends and builds the state directly.
 */
package app.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeUiStateBuilder extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public List recent;
    public List all;
    public List days;
    public boolean connected;
    /**
     * Kept boxed so that null means not yet known. For example, null gives listenerEnabled false
     * and loaded false, while FALSE gives listenerEnabled false and loaded true.
     */
    public Boolean listenerEnabled;

    public HomeUiStateBuilder(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object recent, Object all, Object days, Object connected, Object listenerEnabled, Object continuation) {
        HomeUiStateBuilder builder = new HomeUiStateBuilder((Continuation) continuation);
        builder.recent = (List) recent;
        builder.all = (List) all;
        builder.days = (List) days;
        // connected is unboxed here, so a null value for it throws a NullPointerException;
        // listenerEnabled stays boxed because its null is meaningful.
        builder.connected = (Boolean) connected;
        builder.listenerEnabled = (Boolean) listenerEnabled;
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows if the result carries a failure; invoke always passes Unit,
        // which is not a failure.
        ResultKt.throwOnFailure(result);
        List recent = this.recent;
        List all = this.all;
        List days = this.days;
        boolean connected = this.connected;
        Boolean listenerEnabled = this.listenerEnabled;
        // A null flag means the listener state has not been read yet
        return new HomeUiState(Intrinsics.areEqual(listenerEnabled, Boolean.TRUE), connected, recent, all, days, listenerEnabled != null);
    }
}

/*
 * Starts a PinStoreReset coroutine on the given scope, handing it the payment repository and the
 * activity, and returns at once without waiting for it to finish.
 */
package app.background;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.data.dao.PaymentRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pe.zalrerel.app.MainActivity;

public final class ScopeLauncher implements Function0 {
    public final CoroutineScope coroutineScope;
    public final PaymentRepository repository;
    public final MainActivity mainActivity;

    public ScopeLauncher(CoroutineScope coroutineScope, PaymentRepository repository, MainActivity mainActivity) {
        this.coroutineScope = coroutineScope;
        this.repository = repository;
        this.mainActivity = mainActivity;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.coroutineScope;
        PinStoreReset block = new PinStoreReset(repository, mainActivity, null);
        // The returned Job is dropped, so this work can only be stopped by cancelling the scope
        // itself.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}

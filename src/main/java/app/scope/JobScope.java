package app.scope;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

/**
 * Scope de coroutine amarrado al [coroutineContext] indicado.
 * Se cancela con [close].
 */
public final class JobScope implements AutoCloseable, CoroutineScope {

    /** El contexto de la coroutine que ofrece este scope. */
    public final CoroutineContext coroutineContext;

    public JobScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final void close() {
        // Reads the entry stored under Job.Key. If the context has no such entry, close does
        // nothing.
        Job job = (Job) coroutineContext.get(Job.Key);
        // The only argument passed is null.
        if (job != null) job.cancel(
                (CancellationException) null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

}

package app.scope;

import M1.W_2;
import M1.u_2;
import M1.x_2;

import v1.i_2;

/**
 * Scope de coroutine amarrado al [coroutineContext] indicado.
 * Se cancela con [close].
 */
public final class JobScope implements AutoCloseable, x_2 {

    /** El contexto de la coroutine que ofrece este scope. */
    public final i_2 coroutineContext;

    public JobScope(i_2 coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final void close() {
        u_2 key = u_2.e;
        // Reads the entry stored under u_2.e. If the context has no such entry, close does
        // nothing.
        W_2 job = (W_2) coroutineContext.k(key);
        // The only argument passed is null.
        if (job != null) job.a(
                null);
    }

    @Override
    public final i_2 o() {
        return coroutineContext;
    }

}

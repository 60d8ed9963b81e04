package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Ejecutor con un pool fijo de cuatro hilos. */
public final class WorkerPool extends TaskExecutor {

    public Object tag;

    /**
     * There are always exactly four threads. Tasks beyond four wait in the executor's queue
     * instead of adding threads.
     */
    public final ExecutorService executor =
            Executors.newFixedThreadPool(4, new WorkerThreadFactory());
}

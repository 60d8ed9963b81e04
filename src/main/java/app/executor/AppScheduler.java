package app.executor;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/**
 * Planificador con instancia única que delega en un pool de trabajadores.
 */
public final class AppScheduler extends TaskExecutor {

    /**
     * Instancia única, creada con doble comprobación.
     * volatile garantiza visibilidad entre hilos en el primer acceso.
     */
    public static volatile AppScheduler instance;

    public static final Executor defaultConfig = ArchTaskExecutor.getMainThreadExecutor();

    /** Pool de trabajadores en el que se delega. */
    public final WorkerPool workers = new WorkerPool();

    /** Devuelve la instancia única, creándola bajo bloqueo si aún no existe. */
    public static AppScheduler getInstance() {
        // Lock-free fast path. Because the field is volatile, a thread that sees a non-null value
        // also sees the fully built instance.
        if (instance != null) return instance;
        synchronized (AppScheduler.class) {
            // The second check under the lock keeps two threads that both passed the first check
            // from creating two instances.
            if (instance == null) instance = new AppScheduler();
        }
        return instance;
    }

}

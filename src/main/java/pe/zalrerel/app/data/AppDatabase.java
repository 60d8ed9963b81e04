package pe.zalrerel.app.data;

import E1.Intrinsics;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import app.data.dao.AppDao;
import app.data.dao.CaptureDao;

import i1.g_2;
import i1.h_2;
import i1.n_2;
import i1.z_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import l1.d_2;
import l1.f_2;

import s1.t_2;
import s1.u_2;
import s1.v_2;

import store.DbLock;

public abstract class AppDatabase {
    public static volatile AppDatabase instance;
    public static final DbLock lock = new DbLock(8);
    public volatile l1.a_2 database;
    public g.a_2 internalQueryExecutor;
    public z_2 internalTransactionExecutor;
    public d_2 internalOpenHelper;
    public ArrayList callbacks;
    public final n_2 invalidationTracker = createInvalidationTracker();
    public final LinkedHashMap autoMigrationSpecs = new LinkedHashMap<>();
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    public final ThreadLocal suspendingTransactionId = new ThreadLocal<>();
    public final Map backingFieldMap;
    public final LinkedHashMap typeConverters;

    public AppDatabase() {
        Map map = Collections.synchronizedMap(new LinkedHashMap<>());
        Intrinsics.d(map, "synchronizedMap(mutableMapOf())");
        backingFieldMap = map;
        typeConverters = new LinkedHashMap<>();
    }

    // Walks through delegating helpers until one of the requested type is found.
    public static Object unwrapOpenHelper(Class type, d_2 helper) {
        if (type.isInstance(helper)) {
            return helper;
        }
        // Returns null when the chain of delegating helpers ends without a match.
        return helper instanceof h_2 ? unwrapOpenHelper(type, ((h_2) helper).a()) : null;
    }

    /**
     * Throws only when called on the main looper's thread. Any other thread passes.
     */
    public final void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public final void beginTransaction() {
        assertNotMainThread();
        assertNotMainThread();
        l1.a_2 writableDatabase = getOpenHelper().getWritableDatabase();
        invalidationTracker.d(writableDatabase);
        // With write-ahead logging, the non-exclusive begin lets readers continue during the
        // write. Otherwise an exclusive transaction is used.
        if (writableDatabase.isWriteAheadLoggingEnabled()) {
            writableDatabase.beginTransactionNonExclusive();
        } else {
            writableDatabase.beginTransaction();
        }
    }

    public abstract CaptureDao getCaptureDao();

    public abstract void clearAllTables();

    public abstract n_2 createInvalidationTracker();

    public abstract d_2 createOpenHelper(g_2 configuration);

    /**
     * By default there are no auto-migrations. The generated subclass overrides this.
     */
    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        Intrinsics.e(autoMigrationSpecs, "autoMigrationSpecs");
        return t_2.d;
    }

    public final d_2 getOpenHelper() {
        d_2 helper = internalOpenHelper;
        if (helper == null) {
            Intrinsics.h("internalOpenHelper");
            throw null;
        }
        return helper;
    }

    public Set getRequiredAutoMigrationSpecs() {
        return v_2.d;
    }

    public Map getRequiredTypeConverters() {
        return u_2.d;
    }

    public final void endTransaction() {
        getOpenHelper().getWritableDatabase().endTransaction();
        // Ending a nested transaction leaves the outer one open. A refresh is queued only once no
        // transaction remains.
        if (!getOpenHelper().getWritableDatabase().inTransaction()) {
            n_2 tracker = this.invalidationTracker;
            // Schedule one invalidation refresh once the outermost transaction has ended.
            if (tracker.f.compareAndSet(false, true)) {
                // If the flag was already set, a refresh is pending and no second one is queued.
                g.a_2 executor = tracker.a_3.internalQueryExecutor;
                if (executor == null) {
                    Intrinsics.h("internalQueryExecutor");
                    throw null;
                }
                executor.execute(tracker.m);
            }
        }
    }

    public final boolean isOpen() {
        l1.a_2 db = database;
        // Reports false until a database has been assigned.
        return db != null && db.isOpen();
    }

    public abstract AppDao getPaymentDao();

    public final Cursor query(f_2 query, CancellationSignal signal) {
        assertNotMainThread();
        // Outside a transaction, a query is rejected when this thread still carries a suspending
        // transaction id.
        if (!getOpenHelper().getWritableDatabase().inTransaction() && suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
        // With no cancellation signal, the uncancellable overload is used.
        return signal != null ? getOpenHelper().getWritableDatabase().query(query, signal) : getOpenHelper().getWritableDatabase().query(query);
    }

    public final void setTransactionSuccessful() {
        getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    }
}

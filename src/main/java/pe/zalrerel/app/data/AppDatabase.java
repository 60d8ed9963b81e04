/*
 * Base Room database for the payments and captures stores. It declares the DAO getters and schema
 * hooks that the concrete subclass fills in. It also holds shared helpers: a main-thread guard, a
 * guarded query path, and transaction end with an invalidation refresh. A static volatile field
 * and a lock object are kept alongside for a process-wide instance.
 */
package pe.zalrerel.app.data;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.room.DatabaseConfiguration;
import androidx.room.DelegatingOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.data.dao.AppDao;
import app.data.dao.CaptureDao;
import app.db.DbLock;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * Volatile, so once it is assigned, other threads see the fully built instance without taking
     * the lock.
     */
    public static volatile AppDatabase instance;
    public static final DbLock lock = new DbLock(8);

    // Walks through delegating helpers until one of the requested type is found.
    public static Object unwrapOpenHelper(Class type, SupportSQLiteOpenHelper helper) {
        if (type.isInstance(helper)) {
            return helper;
        }
        return helper instanceof DelegatingOpenHelper ? unwrapOpenHelper(type, ((DelegatingOpenHelper) helper).getDelegate()) : null;
    }

    /**
     * Called first by query and clearAllTables, so any database work started on the UI thread
     * fails at once.
     */
    public final void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public abstract CaptureDao getCaptureDao();

    public abstract void clearAllTables();

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    /**
     * By default there are no auto-migrations. A null spec map is rejected before the empty list
     * is returned.
     */
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
        return CollectionsKt.emptyList();
    }

    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return SetsKt.emptySet();
    }

    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return MapsKt.emptyMap();
    }

    public final void endTransaction() {
        getOpenHelper().getWritableDatabase().endTransaction();
        // Transactions can nest. The refresh runs only after the outermost one ends, so observers
        // are notified once per committed batch.
        if (!getOpenHelper().getWritableDatabase().inTransaction()) {
            // Schedule one invalidation refresh once the outermost transaction has ended.
            getInvalidationTracker().refreshVersionsAsync();
        }
    }

    public final boolean isOpen() {
        // mDatabase is null until the open helper's onOpen assigns it, so a database that has
        // never been opened reports false.
        SupportSQLiteDatabase db = mDatabase;
        return db != null && db.isOpen();
    }

    public abstract AppDao getPaymentDao();

    public final Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        assertNotMainThread();
        // A non-null suspending transaction id outside an actual transaction means the call comes
        // from a coroutine context inherited from a suspending transaction. It is rejected rather
        // than run outside that transaction.
        if (!getOpenHelper().getWritableDatabase().inTransaction() && getSuspendingTransactionId().get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
        // The cancellable overload is used only when a signal is given.
        return signal != null ? getOpenHelper().getWritableDatabase().query(query, signal) : getOpenHelper().getWritableDatabase().query(query);
    }

    /**
     * Marks the current transaction to commit when endTransaction is called. Without this, ending
     * the transaction rolls it back.
     */
    public final void setTransactionSuccessful() {
        getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    }
}

package pe.zalrerel.app.data;

import O.w_2;

import android.content.Context;

import app.data.dao.AppDao;
import app.data.dao.CaptureDao;
import dao.DaoInsertAdapter;
import dao.DaoWriteAdapter;

import i1.g_2;
import i1.n_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l1.d_2;

import store.PinStore;

public final class AppDatabase_Impl extends AppDatabase {

    public volatile AppDao paymentDao;
    public volatile CaptureDao captureDao;

    @Override
    public final CaptureDao getCaptureDao() {
        // This is double-checked locking. The volatile read skips the lock once the DAO exists,
        // and the recheck inside the lock prevents two instances.
        if (this.captureDao != null) {
            return this.captureDao;
        }
        CaptureDao dao;
        synchronized (this) {
            if (this.captureDao == null) {
                CaptureDao created = new CaptureDao();
                created.database = this;
                created.insertAdapter = new DaoInsertAdapter(this, 0);
                created.writeAdapter = new DaoWriteAdapter(this, 0);
                new DaoWriteAdapter(this, 1);
                this.captureDao = created;
            }
            dao = this.captureDao;
        }
        return dao;
    }

    // Empties every table, then checkpoints the WAL and vacuums outside a transaction.
    @Override
    public final void clearAllTables() {
        assertNotMainThread();
        l1.a_2 writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            // The tables cleared here must match the ones tracked in createInvalidationTracker.
            beginTransaction();
            writableDatabase.execSQL("DELETE FROM `payments`");
            writableDatabase.execSQL("DELETE FROM `captures`");
            writableDatabase.execSQL("DELETE FROM `daily_totals`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // This runs in finally, so the checkpoint happens even if a DELETE failed.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final n_2 createInvalidationTracker() {
        HashMap shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // Adding a table requires listing it here and in clearAllTables, so that changes to it are
        // tracked and it gets emptied.
        return new n_2(this, shadowTables, viewTables, "payments", "captures", "daily_totals");
    }

    @Override
    public final d_2 createOpenHelper(g_2 configuration) {
        PinStore delegate = new PinStore(11, this);
        w_2 openHelperCallback = new w_2();
        openHelperCallback.d = 1;
        openHelperCallback.e = configuration;
        openHelperCallback.f = delegate;
        Context context = configuration.a;
        // Changing this file name would open a new, empty database instead of the existing one.
        l1.b_2 helperConfiguration = new l1.b_2(context, "zalrerel.db", openHelperCallback);
        return configuration.b.create(helperConfiguration);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap map) {
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap<>();
        // Neither DAO requires any type converters.
        map.put(AppDao.class, Collections.emptyList());
        map.put(CaptureDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final AppDao getPaymentDao() {
        if (this.paymentDao != null) {
            return this.paymentDao;
        }
        AppDao dao;
        synchronized (this) {
            if (this.paymentDao == null) {
                // This uses the same double-checked creation as getCaptureDao.
                this.paymentDao = new AppDao(this);
            }
            dao = this.paymentDao;
        }
        return dao;
    }
}

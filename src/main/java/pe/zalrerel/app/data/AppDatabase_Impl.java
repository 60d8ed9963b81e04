/*
 * Concrete Room database stored in zalrerel.db at schema version 1, with three tables: payments,
 * captures and daily_totals. createOpenHelper wires a RoomOpenHelper delegate into the configured
 * SQLite helper factory. That delegate creates or drops the tables, checks existing tables against
 * the expected columns, and on open stores the database and starts invalidation tracking for the
 * same three tables. The two DAOs are built lazily, one per database instance, using
 * double-checked locking. clearAllTables deletes every row in one transaction, then checkpoints
 * and vacuums the file.
 */
package pe.zalrerel.app.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.AppDao;
import app.data.dao.CaptureDao;
import app.data.dao.DeleteUpdateAdapter;
import app.data.dao.EntityInsertAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Volatile, so the lock-free read in each getter sees a DAO only after it is fully
     * constructed.
     */
    public volatile AppDao paymentDao;
    public volatile CaptureDao captureDao;

    @Override
    public final CaptureDao getCaptureDao() {
        // Lock-free fast path once the DAO exists.
        if (this.captureDao != null) {
            return this.captureDao;
        }
        CaptureDao dao;
        synchronized (this) {
            // Checked again under the lock so that two racing threads build only one DAO.
            if (this.captureDao == null) {
                CaptureDao created = new CaptureDao();
                created.database = this;
                created.insertCaptureAdapter = new EntityInsertAdapter(this, 0);
                created.trimAdapter = new DeleteUpdateAdapter(this, 0);
                new DeleteUpdateAdapter(this, 1);
                this.captureDao = created;
            }
            dao = this.captureDao;
        }
        return dao;
    }

    // Empties every table, then checkpoints the WAL and vacuums outside a transaction.
    @Override
    public final void clearAllTables() {
        // All three deletes share one transaction. If any delete fails, endTransaction runs
        // without the success mark and none of the tables is emptied.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            writableDatabase.execSQL("DELETE FROM `payments`");
            writableDatabase.execSQL("DELETE FROM `captures`");
            writableDatabase.execSQL("DELETE FROM `daily_totals`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // A full checkpoint writes the WAL back into the main file. The cursor is closed at
            // once because only the side effect is needed.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer
            // transaction is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow or view tables, so the tracker watches only the three named tables.
        HashMap shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "payments", "captures", "daily_totals");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed here is the schema version. Changing the tables needs a higher version or
        // the open will fail validation.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `payments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `walletId` TEXT NOT NULL, `senderName` TEXT NOT NULL, `amountCents` INTEGER NOT NULL, `receivedAt` INTEGER NOT NULL, `extrasJson` TEXT, `rawText` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `captures` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `title` TEXT, `text` TEXT, `bigText` TEXT, `subText` TEXT, `capturedAt` INTEGER NOT NULL, `recognized` INTEGER NOT NULL)");
                // One row per day, keyed by the day string. Unlike the other tables it has no
                // autoincrement id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `daily_totals` (`day` TEXT NOT NULL, `totalCents` INTEGER NOT NULL, `paymentCount` INTEGER NOT NULL, PRIMARY KEY(`day`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `payments`");
                db.execSQL("DROP TABLE IF EXISTS `captures`");
                db.execSQL("DROP TABLE IF EXISTS `daily_totals`");
                // After a destructive drop, registered callbacks are told so they can react to the
                // lost data.
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Assigning mDatabase here is what makes isOpen report true. The tracker is
                // initialised before callbacks run, so they can rely on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Each table must have the columns the adapters and queries name.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Example: "extrasJson","TEXT",-1 becomes a nullable column with no key position,
                // and "id","INTEGER",1 becomes a non-null column at primary-key position 1.
                TableInfo[] expected = {
                    table("payments", "id", "INTEGER", 1, "walletId", "TEXT", 0, "senderName", "TEXT", 0, "amountCents", "INTEGER", 0, "receivedAt", "INTEGER", 0, "extrasJson", "TEXT", -1, "rawText", "TEXT", -1),
                    table("captures", "id", "INTEGER", 1, "packageName", "TEXT", 0, "title", "TEXT", -1, "text", "TEXT", -1, "bigText", "TEXT", -1, "subText", "TEXT", -1, "capturedAt", "INTEGER", 0, "recognized", "INTEGER", 0),
                    table("daily_totals", "day", "TEXT", 1, "totalCents", "INTEGER", 0, "paymentCount", "INTEGER", 0)};
                for (TableInfo info : expected) {
                    TableInfo existing = TableInfo.read(db, info.name);
                    // Validation stops at the first mismatch and reports the table name with the
                    // expected and found layouts.
                    if (!info.equals(existing)) {
                        return new RoomOpenHelper.ValidationResult(false, info.name + "\n Expected:\n" + info + "\n Found:\n" + existing);
                    }
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The same string is passed as both the identity hash and the legacy hash, and the stored
        // hash is compared with it on open.
        SupportSQLiteOpenHelper.Callback openHelperCallback = new RoomOpenHelper(configuration, delegate, IDENTITY_HASH, IDENTITY_HASH);
        Context context = configuration.context;
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name("zalrerel.db").callback(openHelperCallback).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    static final String IDENTITY_HASH = "zalrerel-1";

    // Columns as name, type, then 1 for the primary key, 0 for NOT NULL, -1 for nullable.
    static TableInfo table(String name, Object... columns) {
        HashMap<String, TableInfo.Column> map = new HashMap<>();
        // Columns arrive in triples of name, type and flag, so the array length must be a multiple
        // of three or the indexing runs past the end.
        for (int i = 0; i < columns.length; i += 3) {
            int kind = (Integer) columns[i + 2];
            // A flag of 1 gives notNull true and primary-key position 1. A flag of 0 gives notNull
            // true and position 0. A flag of -1 gives notNull false and, clamped by Math.max,
            // position 0.
            map.put((String) columns[i], new TableInfo.Column((String) columns[i], (String) columns[i + 1], kind >= 0, Math.max(kind, 0), null, TableInfo.CREATED_FROM_ENTITY));
        }
        // Foreign keys and indices are expected to be empty.
        return new TableInfo(name, map, new HashSet<>(), new HashSet<>());
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return new ArrayList<>();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Both DAOs are listed with no required type converters.
        HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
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
            // Same double-checked pattern as getCaptureDao, so one AppDao is shared per database.
            if (this.paymentDao == null) {
                this.paymentDao = new AppDao(this);
            }
            dao = this.paymentDao;
        }
        return dao;
    }
}

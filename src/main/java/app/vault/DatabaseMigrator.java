package app.vault;

import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

/** Prepares the database before it is opened: migrates a plain database to the encrypted engine */
public abstract class DatabaseMigrator {

    public static String resolveDatabaseKey(Context context) {
        System.loadLibrary("sqlcipher");
        String dbKey;
        boolean keyRegenerated;
        resolveKey:
        synchronized (KeyWrapper.INSTANCE) {
            SharedPreferences prefs = context.getSharedPreferences("zalrerel_secure", Context.MODE_PRIVATE);
            String stored = prefs.getString("db_key", null);
            if (stored != null) {
                try {
                    dbKey = KeyWrapper.decrypt(stored);
                    keyRegenerated = false;
                    break resolveKey;
                } catch (Exception e) {
                    Log.e("ZalreRelSeg", "No se pudo recuperar la llave de la base; se crea una nueva", e);
                }
            }

            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            String generated = Base64.encodeToString(bytes, Base64.NO_WRAP);
            prefs.edit().putString("db_key", KeyWrapper.encrypt(generated)).commit();
            dbKey = generated;
            keyRegenerated = true;
        }

        File dbFile = context.getDatabasePath("zalrerel.db");
        File stash = new File(dbFile.getParentFile(), "zalrerel.plain.bak");
        if (dbFile.exists() && isPlainSqlite(dbFile)) {
            if (stash.exists()) {
                deleteSidecarFiles(stash);
            }
            for (String suffix : (List<String>) SIDECAR_SUFFIXES) {
                File file = new File(dbFile.getPath() + suffix);
                if (file.exists() && !file.renameTo(new File(stash.getPath() + suffix))) {
                    throw new IllegalStateException("No se pudo apartar " + file.getName());
                }
            }
            Log.i("ZalreRelSeg", "Base sin cifrar apartada para convertirla");
            return dbKey;
        }
        if (dbFile.exists() && keyRegenerated) {
            Log.e("ZalreRelSeg", "Base cifrada con llave perdida; se borra para crear una nueva");
            deleteSidecarFiles(dbFile);
        } else if (stash.exists()) {
            deleteSidecarFiles(dbFile);
        }
        return dbKey;
    }

    /** Header that starts every unencrypted SQLite file */
    public static final byte[] SQLITE_HEADER;

    static

    {
        String header = "SQLite format 3\u0000";
        byte[] bytes = header.getBytes(Charsets.UTF_8);

        SQLITE_HEADER = bytes;
    }

    public static final List SIDECAR_SUFFIXES = CollectionsKt.listOf(new String[]{"", "-wal", "-shm", "-journal"});

    private static boolean isPlainSqlite(File file) {
        boolean isEqual;
        try {
            FileInputStream stream = new FileInputStream(file);
            boolean isPlain;
            try {
                byte[] head = new byte[SQLITE_HEADER.length];
                isPlain = stream.read(head) == head.length;
                if (isPlain) {
                    isPlain = Arrays.equals(head, SQLITE_HEADER);
                }
            } catch (Throwable e) {
                CloseableKt.closeFinally(stream, e);
                throw e;
            }

            CloseableKt.closeFinally(stream, null);
            isEqual = isPlain;
        } catch (Exception e) {
            isEqual = false;
        }

        return isEqual;
    }

    public static final List ENCRYPTED_TABLES = CollectionsKt.listOf(new String[]{"payments", "captures", "daily_totals"});

    public static void migratePlainDatabase(ContextWrapper context, SupportSQLiteDatabase encrypted) {
        File dbFile = context.getDatabasePath("zalrerel.db");
        File stash = new File(dbFile.getParentFile(), "zalrerel.plain.bak");
        if (!stash.exists()) {
            return;
        }
        SQLiteDatabase plain = SQLiteDatabase.openDatabase(stash.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try {
            encrypted.beginTransaction();

            int migratedRows;
            Iterator iterator;
            try {
                iterator = ENCRYPTED_TABLES.iterator();
                while (iterator.hasNext()) {
                    String table = (String) iterator.next();
                    Cursor cursor = plain.rawQuery("SELECT * FROM " + table, (String[]) null);
                    try {
                        migratedRows = 0;
                        while (cursor.moveToNext()) {
                            encrypted.insert(table, SQLiteDatabase.CONFLICT_REPLACE, readRowValues(cursor));
                            ++migratedRows;
                        }
                        Log.i("ZalreRelSeg", "Convertidas " + migratedRows + " filas de " + table);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(cursor, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(cursor, null);
                }

                encrypted.setTransactionSuccessful();
            } catch (Throwable e) {
                encrypted.endTransaction();
                throw e;
            }

            encrypted.endTransaction();
        } catch (Throwable e) {
            plain.close();
            throw e;
        }

        plain.close();
        deleteSidecarFiles(stash);
        Log.i("ZalreRelSeg", "Base de datos convertida a cifrada");
    }

    public static ContentValues readRowValues(Cursor cursor) {
        ContentValues values = new ContentValues();
        int columnCount = cursor.getColumnCount();

        for (int i = 0; i < columnCount; ++i) {
            String name = cursor.getColumnName(i);
            switch (cursor.getType(i)) {
                case Cursor.FIELD_TYPE_INTEGER:
                    values.put(name, Long.valueOf(cursor.getLong(i)));
                    break;
                case Cursor.FIELD_TYPE_FLOAT:
                    values.put(name, Double.valueOf(cursor.getDouble(i)));
                    break;
                case Cursor.FIELD_TYPE_STRING:
                    values.put(name, cursor.getString(i));
                    break;
                case Cursor.FIELD_TYPE_BLOB:
                    values.put(name, cursor.getBlob(i));
                    break;
                default:
                    values.putNull(name);
            }
        }

        return values;
    }

    public static void deleteSidecarFiles(File file) {
        for (String suffix : (List<String>) SIDECAR_SUFFIXES) {
            (new File(file.getPath() + suffix)).delete();
        }

    }
}

/*
 * Builds and caches two resources for the whole process: the encrypted Room database behind
 * PaymentRepository, and the wallet catalog parsed from the wallets.json asset. Both public
 * getters use double-checked locking over a static field, so the costly build runs once and later
 * calls read the field without locking. The catalog parser is lenient: bad entries and rules are
 * logged under the ZalreRel tag and skipped, and malformed or incomplete JSON gives an empty
 * catalog. Read failures and other unexpected errors reach the caller.
 */
package app.background;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.util.Log;

import androidx.room.RoomDatabase;

import app.vault.DatabaseMigrator;
import app.data.dao.PaymentRepository;
import app.db.DbLock;
import app.wallets.KnownFields;
import app.wallets.WalletCatalog;
import app.wallets.WalletConfig;
import app.wallets.WalletRule;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pe.zalrerel.app.data.AppDatabase;

public final class WalletLoader {
    /**
     * This instance is the lock that guards the one-time catalog load in load.
     */
    public static final WalletLoader INSTANCE = new WalletLoader();

    /**
     * Every call returns a new PaymentRepository, but all of them wrap one AppDatabase. Only the
     * first caller builds it, keyed by the stored passphrase.
     */
    public static PaymentRepository repository(ContextWrapper context) {
        Intrinsics.checkNotNullParameter(context, "context");
        DbLock lock = AppDatabase.lock;
        AppDatabase database = AppDatabase.instance;
        // The first check runs without the lock. The second check, inside the lock, stops two
        // threads that both saw null from each building a database.
        if (database == null) {
            synchronized (lock) {
                database = AppDatabase.instance;
                if (database == null) {
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    if (StringsKt.isBlank("zalrerel.db")) {
                        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    }
                    RoomDatabase.Builder<AppDatabase> builder = new RoomDatabase.Builder<>(applicationContext, AppDatabase.class, "zalrerel.db");
                    Context passphraseContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(passphraseContext, "getApplicationContext(...)");
                    // The SQLCipher key is the UTF-8 bytes of the passphrase that DatabaseMigrator
                    // resolves for this app.
                    byte[] passphrase = DatabaseMigrator.resolveDatabaseKey(passphraseContext).getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(passphrase, "getBytes(...)");
                    // Passing this factory to Room makes every connection open the database file
                    // with that key.
                    builder.openHelperFactory(new SupportOpenHelperFactory(passphrase));
                    database = builder.build();
                    // The backup marker is looked for in the same directory as zalrerel.db.
                    File parentFile = context.getDatabasePath("zalrerel.db").getParentFile();
                    // A leftover unencrypted backup is moved into the encrypted database.
                    if (new File(parentFile, "zalrerel.plain.bak").exists()) {
                        // The migration runs before instance is assigned, so no other caller can
                        // get the database until the plain data has been copied in. If it throws,
                        // instance stays null and the next call builds it again.
                        DatabaseMigrator.migratePlainDatabase(context, database.getOpenHelper().getWritableDatabase());
                    }
                    AppDatabase.instance = database;
                }
            }
        }
        return new PaymentRepository(database);
    }

    /**
     * Volatile so that the unlocked first read in load sees a fully assigned reference.
     */
    public static volatile WalletCatalog cachedWallets;

    public static WalletCatalog load(ContextWrapper context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Fast path: once cachedWallets is set, callers return it without taking the INSTANCE
        // lock.
        WalletCatalog cached = cachedWallets;
        if (cached == null) {
            synchronized (INSTANCE) {
                cached = cachedWallets;
                if (cached == null) {
                    Context ctx = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "getApplicationContext(...)");
                    // If loading throws, cachedWallets stays null and a later call tries again. An
                    // empty catalog that loaded without error is still cached for the life of the
                    // process.
                    WalletCatalog loaded = loadWallets(ctx);
                    cached = loaded;
                    cachedWallets = loaded;
                }
            }
        }
        return cached;
    }

    public static WalletCatalog loadWallets(Context context) {
        try {
            AssetManager assets = context.getAssets();
            // A missing asset throws here, and the outer catch passes the error on unchanged.
            InputStream input = assets.open("wallets.json");
            Intrinsics.checkNotNullExpressionValue(input, "open(...)");
            InputStreamReader inputStreamReader = new InputStreamReader(input, Charsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String text;
            try {
                StringWriter stringWriter = new StringWriter();
                char[] buffer = new char[8192];
                // read returns -1 at the end of the stream, which ends the loop; each chunk of up
                // to 8192 chars is appended as it is read.
                for (int read = bufferedReader.read(buffer); read >= 0; read = bufferedReader.read(buffer)) {
                    stringWriter.write(buffer, 0, read);
                }
                text = stringWriter.toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    // closeFinally closes the reader and attaches any close failure to the
                    // original error, which is then rethrown.
                    CloseableKt.closeFinally(bufferedReader, error);
                    throw rethrown;
                }
            }
            // On success the reader is closed with no pending cause, so a failure to close is
            // thrown on its own.
            CloseableKt.closeFinally(bufferedReader, null);
            List empty = CollectionsKt.emptyList();
            JSONObject root;
            try {
                // Unparseable JSON is logged and turned into an empty catalog instead of an
                // exception.
                root = new JSONObject(text);
            } catch (JSONException ex) {
                String warning = "wallets.json ilegible: " + ex.getMessage();
                Intrinsics.checkNotNullParameter(warning, "it");
                Log.w("ZalreRel", warning);
                return new WalletCatalog(empty);
            }
            // A root object without a wallets array also gives an empty catalog, but nothing is
            // logged.
            JSONArray walletsArray = root.optJSONArray("wallets");
            if (walletsArray == null) {
                return new WalletCatalog(empty);
            }
            ArrayList wallets = new ArrayList();
            int length = walletsArray.length();
            for (int i = 0; i < length; i++) {
                // Entries that are not JSON objects are skipped without a log line. The index i
                // still counts them, so the numbers in warnings match positions in the file.
                JSONObject walletObj = walletsArray.optJSONObject(i);
                if (walletObj != null) {
                    String rawId = walletObj.optString("id");
                    Intrinsics.checkNotNullExpressionValue(rawId, "optString(...)");
                    String id = StringsKt.trim((CharSequence) rawId).toString();
                    // Example: an id of three spaces trims to empty, so the entry is logged with
                    // its index and dropped.
                    if (id.length() == 0) {
                        String msg = "billetera #" + i + " sin id";
                        Intrinsics.checkNotNullParameter(msg, "it");
                        Log.w("ZalreRel", msg);
                    } else {
                        ArrayList rules = new ArrayList();
                        JSONArray rulesArray = walletObj.optJSONArray("rules");
                        if (rulesArray == null) {
                            // A missing rules array is treated as empty, so the wallet is kept
                            // with no rules.
                            rulesArray = new JSONArray();
                        }
                        int ruleCount = rulesArray.length();
                        for (int ruleIndex = 0; ruleIndex < ruleCount; ruleIndex++) {
                            JSONObject ruleObj = rulesArray.optJSONObject(ruleIndex);
                            if (ruleObj != null) {
                                // field defaults to text when absent and must appear in
                                // KnownFields.FIELDS. A missing pattern fails the group check
                                // below.
                                String field = ruleObj.optString("field", "text");
                                String pattern = ruleObj.optString("pattern");
                                if (!KnownFields.FIELDS.contains(field)) {
                                    String message = id + " regla #" + ruleIndex + ": campo '" + field + "' no v\u00e1lido";
                                    Intrinsics.checkNotNullParameter(message, "it");
                                    Log.w("ZalreRel", message);
                                } else {
                                    Intrinsics.checkNotNull(pattern);
                                    // Both named groups must appear literally before the pattern
                                    // is compiled, so for example (?<amount>[0-9]+) alone is
                                    // rejected without compiling. The compiled Pattern only checks
                                    // the syntax and is then discarded; the rule keeps the source
                                    // string.
                                    if (StringsKt.contains(pattern, "(?<sender>", false) && StringsKt.contains(pattern, "(?<amount>", false)) {
                                        try {
                                            Intrinsics.checkNotNullExpressionValue(Pattern.compile(pattern), "compile(...)");
                                            Intrinsics.checkNotNull(field);
                                            rules.add(new WalletRule(field, pattern));
                                        } catch (PatternSyntaxException invalid) {
                                            String message = id + " regla #" + ruleIndex + ": patr\u00f3n inv\u00e1lido o sin (?<sender>) y (?<amount>)";
                                            Intrinsics.checkNotNullParameter(message, "it");
                                            Log.w("ZalreRel", message);
                                        }
                                    } else {
                                        String message = id + " regla #" + ruleIndex + ": patr\u00f3n inv\u00e1lido o sin (?<sender>) y (?<amount>)";
                                        Intrinsics.checkNotNullParameter(message, "it");
                                        Log.w("ZalreRel", message);
                                    }
                                }
                            }
                        }
                        // displayName falls back to the id, and spokenName falls back to
                        // displayName and then to the id.
                        String displayName = walletObj.optString("displayName", id);
                        Intrinsics.checkNotNullExpressionValue(displayName, "optString(...)");
                        String spokenName = walletObj.optString("spokenName", walletObj.optString("displayName", id));
                        Intrinsics.checkNotNullExpressionValue(spokenName, "optString(...)");
                        String color = walletObj.optString("color", "#444444");
                        Intrinsics.checkNotNullExpressionValue(color, "optString(...)");
                        JSONArray packagesArray = walletObj.optJSONArray("packages");
                        List packages;
                        if (packagesArray == null) {
                            packages = empty;
                        } else {
                            // Package entries are read by index in array order. A JSONException
                            // from getString is not caught here and escapes through sneakyThrow.
                            IntRange indices = RangesKt.until(0, packagesArray.length());
                            ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
                            IntIterator iterator = indices.iterator();
                            while (iterator.hasNext()) {
                                names.add(packagesArray.getString(iterator.nextInt()));
                            }
                            packages = names;
                        }
                        // A wallet is added even when all of its rules were rejected, leaving it
                        // with an empty rule list.
                        wallets.add(new WalletConfig(id, displayName, spokenName, color, packages, rules));
                    }
                }
            }
            // Wallets keep the order of the JSON array, minus the skipped entries.
            return new WalletCatalog(wallets);
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown as the same object. The throw keyword
            // only gives the method no normal exit after the call, since sneakyThrow never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    // Lets checked exceptions from reading the asset escape without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure means this cast is not checked at run time, so the original
        // throwable is thrown unchanged, whatever its type.
        throw (T) thrown;
    }
}

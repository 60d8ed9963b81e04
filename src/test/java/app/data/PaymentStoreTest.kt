/*
 * Exercises the encrypted payment store end to end through the repository WalletLoader builds. It
 * covers recording with duplicate detection and day totals, the cleanup task's retention, the
 * wrapped database key, and moving a plain database into the encrypted one. Each test starts from
 * the storage FreshStorage prepares. It reads results back only through the repository's flows and
 * DAOs, so they match what the app itself would read.
 */
package app.data

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.withTransaction
import androidx.test.core.app.ApplicationProvider
import app.background.ExpiredCacheCleanupTask
import app.background.WalletLoader
import app.data.dao.CaptureEntity
import app.data.dao.DailyTotalEntity
import app.data.dao.PaymentEntity
import app.data.dao.PaymentRepository
import app.vault.DatabaseMigrator
import app.vault.KeyWrapper
import data.DateUtils
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wallet.PaymentRecord
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PaymentStoreTest {
    @get:Rule
    val storage = FreshStorage()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Used by the key and migration tests, which write straight to the database path before the
     * repository or the key resolver opens it.
     */
    private val dbFile: File get() = app.getDatabasePath("zalrerel.db")
    /**
     * One day in milliseconds, used to date payments thirty days back.
     */
    private val day = 24L * 60 * 60 * 1000

    @Test
    fun recordedPaymentReadsBackWithItsDayTotal() = runBlocking {
        val repo = WalletLoader.repository(app)
        val at = System.currentTimeMillis()
        val record = PaymentRecord("yape", "Ana Soto", 1250, mapOf("code" to "123"))
        // Each call runs recordAndQueue inside a Room transaction and returns its Boolean result,
        // true when a new payment row was stored.
        suspend fun record(r: PaymentRecord, time: Long) = repo.database.withTransaction { repo.payments.recordAndQueue(r, time, "Ana Soto te envió S/ 12.50", time) }

        assertTrue(record(record, at))
        assertFalse(record(record, at)) // the same notice again is not stored twice
        // A different sender and amount one millisecond later counts as a new payment, so it is
        // stored.
        assertTrue(record(record.copy(sender = "Luis", amountMinor = 300), at + 1))

        val recent = repo.recent.first()
        // The recent flow lists newest first, so the second payment comes before the first.
        assertEquals(listOf("Luis", "Ana Soto"), recent.map { it.senderName })
        // The extras map comes back serialized as a JSON object.
        assertEquals("{\"code\":\"123\"}", recent[1].extrasJson)
        assertEquals(recent, repo.all.first())
        // Both payments fall on the same day, so there is one row keyed by that day: 1250 + 300 =
        // 1550 minor units over a count of 2.
        assertEquals(listOf(DailyTotalEntity(DateUtils.dayKey(at), 1550, 2)), repo.days.first())
    }

    @Test
    fun cleanupDropsOldPaymentsButKeepsTheNewestTen() = runBlocking {
        val repo = WalletLoader.repository(app)
        val now = System.currentTimeMillis()
        // 13 payments older than a week, then 2 of today
        for (i in 1..15) {
            // Payments 1 to 13 sit thirty days back and 14 to 15 a minute ago; adding i makes
            // higher numbers newer within each group.
            val at = if (i <= 13) now - 30 * day + i else now - 60_000 + i
            repo.payments.insertPayment(PaymentEntity(0, "yape", "p$i", 100, at, null, null))
        }
        // Notifications get distinct times from now + 0 to now + 54, so 55 rows exist before
        // cleanup.
        repeat(55) { repo.notifications.saveRawNotification("com.yape", "t", "S/ $it", now, now + it, false) }

        ExpiredCacheCleanupTask(repo, null).invoke(this)

        // Of the ten survivors, p15 and p14 are today's and p13 down to p6 are the eight newest
        // old ones, so an old payment among the newest ten overall is kept.
        assertEquals((15 downTo 6).map { "p$it" }, repo.all.first().map { it.senderName })
        // Five of the 55 saved notifications are removed by the cleanup.
        assertEquals(50, repo.notifications.count().first())
    }

    @Test
    fun keySurvivesRestartAndLostKeyMakesNewDatabase() {
        val key = DatabaseMigrator.resolveDatabaseKey(app)
        val stored = app.getSharedPreferences("zalrerel_secure", 0).getString("db_key", null)!!
        // Preferences hold the wrapped form of the key, not the key itself.
        assertNotEquals(key, stored)
        assertEquals(key, KeyWrapper.decrypt(stored))
        // A second resolve returns the same key, as after an app restart.
        assertEquals(key, DatabaseMigrator.resolveDatabaseKey(app))

        // an encrypted file whose key is gone (wiped keystore) cannot be read: it is replaced
        dbFile.parentFile!!.mkdirs()
        // Writes a file of filler bytes where the database lives, which the resolver has to treat
        // as unreadable.
        dbFile.writeBytes(ByteArray(4096) { 7 })
        // After this call the stored wrapped key is expected to be unusable, so the next resolve
        // makes a new key and deletes the file.
        AndroidKeyStoreProvider.install()
        val newKey = DatabaseMigrator.resolveDatabaseKey(app)
        assertNotEquals(key, newKey)
        assertFalse(dbFile.exists())
    }

    @Test
    fun plainDatabaseIsMovedIntoTheEncryptedOne() = runBlocking {
        dbFile.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(dbFile, null).use { db ->
            db.execSQL("CREATE TABLE payments (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, walletId TEXT NOT NULL, senderName TEXT NOT NULL, amountCents INTEGER NOT NULL, receivedAt INTEGER NOT NULL, extrasJson TEXT, rawText TEXT)")
            db.execSQL("CREATE TABLE captures (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, packageName TEXT NOT NULL, title TEXT, text TEXT, bigText TEXT, subText TEXT, capturedAt INTEGER NOT NULL, recognized INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE daily_totals (day TEXT NOT NULL PRIMARY KEY, totalCents INTEGER NOT NULL, paymentCount INTEGER NOT NULL)")
            db.insert("payments", null, ContentValues().apply {
                put("id", 7); put("walletId", "yape"); put("senderName", "Ana"); put("amountCents", 990); put("receivedAt", 1000L)
            })
            db.insert("daily_totals", null, ContentValues().apply { put("day", "2024-05-01"); put("totalCents", 990); put("paymentCount", 1) })
        }

        // Opening the repository finds the plain file and copies its rows into the encrypted
        // database.
        val repo: PaymentRepository = WalletLoader.repository(app)

        // The row keeps its id 7, and the columns left out of the insert read back as null.
        assertEquals(listOf(PaymentEntity(7, "yape", "Ana", 990, 1000L, null, null)), repo.all.first())
        assertEquals(listOf(DailyTotalEntity("2024-05-01", 990, 1)), repo.days.first())
        // No plain backup file is left beside the database after the move.
        assertFalse(File(dbFile.parentFile, "zalrerel.plain.bak").exists())
    }
}

package app.data.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import data.DateUtils
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject
import pe.zalrerel.app.data.AppDatabase_Impl
import wallet.PaymentRecord

/** Payments and their daily totals. */
@Suppress("UNCHECKED_CAST")
class AppDao(@JvmField val database: AppDatabase_Impl) {
    @JvmField val insertPaymentAdapter = EntityInsertAdapter(database, 1)
    @JvmField val insertDailyTotalAdapter = EntityInsertAdapter(database, 2)
    /** Adds one payment to its day (amount, day). */
    @JvmField val addToDayAdapter = DeleteUpdateAdapter(database, 3)
    /** Deletes payments older than a cutoff but the newest 10. */
    @JvmField val deleteOldPaymentsAdapter = DeleteUpdateAdapter(database, 2)

    suspend fun insertPayment(payment: PaymentEntity): Long =
        CoroutinesRoom.execute(database, true, DaoTaskCallable(this, 2, payment)) as Long

    suspend fun insertDay(day: DailyTotalEntity) {
        CoroutinesRoom.execute(database, true, DaoTaskCallable(this, 3, day))
    }

    suspend fun addToDay(amountCents: Long, day: String) {
        CoroutinesRoom.execute(database, true, AddToDayCallable(this, amountCents, day))
    }

    suspend fun deleteOlderThan(cutoff: Long) {
        CoroutinesRoom.execute(database, true, DeleteOldPaymentsCallable(this, cutoff))
    }

    /** How many stored payments are this same notice (same wallet, sender, amount and time). */
    suspend fun count(walletId: String, senderName: String, amountCents: Long, receivedAt: Long): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM payments WHERE walletId = ? AND senderName = ? AND amountCents = ? AND receivedAt = ?", 4)
        query.bindString(1, walletId)
        query.bindString(2, senderName)
        query.bindLong(3, amountCents)
        query.bindLong(4, receivedAt)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), QueryCallable(this, query, 1)) as Int
    }

    /** The last 10 payments, newest first. */
    fun recent(): Flow<List<PaymentEntity>> = CoroutinesRoom.createFlow(database, false, arrayOf("payments"),
        QueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM payments ORDER BY receivedAt DESC, id DESC LIMIT 10", 0), 0)) as Flow<List<PaymentEntity>>

    /** Every kept payment, newest first. */
    fun all(): Flow<List<PaymentEntity>> = CoroutinesRoom.createFlow(database, false, arrayOf("payments"),
        QueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM payments ORDER BY receivedAt DESC, id DESC", 0), 3)) as Flow<List<PaymentEntity>>

    /** The last 7 days with payments, newest first. */
    fun days(): Flow<List<DailyTotalEntity>> = CoroutinesRoom.createFlow(database, false, arrayOf("daily_totals"),
        QueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM daily_totals ORDER BY day DESC LIMIT 7", 0), 2)) as Flow<List<DailyTotalEntity>>

    /** Stores a payment read from a notice and adds it to its day; false when the same notice was stored already. */
    suspend fun recordAndQueue(record: PaymentRecord, receivedAt: Long, raw: String, savedAt: Long): Boolean {
        if (count(record.walletName, record.sender, record.amountMinor, receivedAt) > 0) return false
        insertPayment(PaymentEntity(0, record.walletName, record.sender, record.amountMinor, receivedAt, JSONObject(record.metadata).toString(), raw))
        val day = DateUtils.dayKey(receivedAt)
        insertDay(DailyTotalEntity(day, 0, 0))
        addToDay(record.amountMinor, day)
        return true
    }
}

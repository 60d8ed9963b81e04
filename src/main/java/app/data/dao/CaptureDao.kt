package app.data.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.Flow
import pe.zalrerel.app.data.AppDatabase_Impl

/** Raw notices kept while capture mode is on. */
@Suppress("UNCHECKED_CAST")
class CaptureDao {
    lateinit var database: AppDatabase_Impl
    lateinit var insertCaptureAdapter: EntityInsertAdapter
    /** Keeps the newest N captures. */
    lateinit var trimAdapter: DeleteUpdateAdapter

    suspend fun insert(capture: CaptureEntity): Long =
        CoroutinesRoom.execute(database, true, DaoTaskCallable(this, 0, capture)) as Long

    fun count(): Flow<Int> = CoroutinesRoom.createFlow(database, false, arrayOf("captures"),
        DaoTaskCallable(this, 1, RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM captures", 0))) as Flow<Int>

    /** Keeps only the 50 most recent captures. */
    suspend fun trim() {
        CoroutinesRoom.execute(database, true, TrimCapturesCallable(this))
    }

    suspend fun saveRawNotification(packageName: String, title: String?, text: String?, sourceDate: Long, capturedAt: Long, processed: Boolean): Long =
        insert(CaptureEntity(packageName, title, text, null, null, capturedAt, processed))
}

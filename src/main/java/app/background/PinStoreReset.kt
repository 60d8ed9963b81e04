package app.background

import app.data.dao.PaymentRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.zalrerel.app.MainActivity

/** "Olvidé mi PIN", confirmed: deletes the stored payments, removes the PIN and opens the app. */
class PinStoreReset(
    private val repository: PaymentRepository,
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { repository.database.clearAllTables() }
        activity.pinStore.prefs.edit().clear().commit()
        activity.setLocked(false)
    }
}

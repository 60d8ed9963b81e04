package app.background

import app.data.dao.PaymentRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Run at each start: deletes the payments older than the kept span (the newest 10 stay however old)
 * and keeps only the newest captures.
 */
class ExpiredCacheCleanupTask(
    private val repository: PaymentRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.payments.deleteOlderThan(System.currentTimeMillis() - KEPT_SPAN_MS)
        repository.notifications.trim()
    }

    companion object {
        /** "Los pagos se guardan por 7 días." */
        const val KEPT_SPAN_MS = 7L * 24 * 60 * 60 * 1000
    }
}

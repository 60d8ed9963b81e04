package pin

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** produceState producer of the PIN screen: the current time, about every second (the lockout countdown). */
class TimeTicker(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (ProduceStateScope<Long>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Long>) {
        while (true) {
            scope.value = System.currentTimeMillis()
            delay(1000L)
        }
    }
}

package pe.zalrerel.app.notif

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the notification listener is connected; the home screen shows it. */
object ServiceState {
    @JvmField
    val connected = MutableStateFlow(false)
}

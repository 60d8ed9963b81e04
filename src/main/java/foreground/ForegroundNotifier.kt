package foreground

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo

/** Android 14 and later: the listener's standby notice goes foreground with the declared specialUse type. */
object ForegroundNotifier {
    fun promote(service: Service, notification: Notification) {
        service.startForeground(1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
    }
}

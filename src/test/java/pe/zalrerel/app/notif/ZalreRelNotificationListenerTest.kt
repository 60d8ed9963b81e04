/*
 * Tests the notification listener service as Robolectric creates it, with no system binding.
 * post() hands a notice straight to onNotificationPosted and waits for the service's coroutine
 * jobs. Each test then reads the Room tables with raw SQL and the speech through Robolectric's
 * TextToSpeech shadow. The tests cover which notices become payments, how amounts turn into cents,
 * capture mode's raw table, and the connect and disconnect path. setUp creates a new service for
 * each test and tearDown destroys it.
 */
package pe.zalrerel.app.notif

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Process
import android.service.notification.StatusBarNotification
import app.data.FreshStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNotificationListenerService
import pe.zalrerel.app.data.AppDatabase

@RunWith(RobolectricTestRunner::class)
class ZalreRelNotificationListenerTest {
    @get:Rule
    val storage = FreshStorage()
    private val yape = "com.bcp.innovacxion.yapeapp"
    private lateinit var controller: ServiceController<ZalreRelNotificationListener>
    private lateinit var service: ZalreRelNotificationListener

    @Before
    fun setUp() {
        controller = Robolectric.buildService(ZalreRelNotificationListener::class.java).create()
        service = controller.get()
    }

    @After
    fun tearDown() {
        controller.destroy()
    }

    /** Posts a notice as the system would and waits until the listener has handled it. */
    private fun post(pkg: String, text: String, title: String? = null) {
        val notification = Notification.Builder(service, "x").setContentTitle(title).setContentText(text).build()
        service.onNotificationPosted(
            StatusBarNotification(pkg, pkg, 1, null, 0, 0, 0, notification, Process.myUserHandle(), 1_700_000_000_000L)
        )
        // The service handles a notice in a coroutine on its private scope. Joining each child of
        // that scope's Job makes post return only after the handling finishes, so the asserts see
        // its result. The !! fails if the scope has no Job.
        val scope = ZalreRelNotificationListener::class.java.getDeclaredField("scope").apply { isAccessible = true }
        runBlocking { (scope.get(service) as CoroutineScope).coroutineContext[Job]!!.children.forEach { it.join() } }
    }

    /**
     * getString returns integer columns as text, so amounts come back as strings such as "2550".
     * instance!! needs the database to be open already, which happens once a notice has been
     * handled.
     */
    private fun rows(sql: String): List<List<String?>> =
        AppDatabase.instance!!.openHelper.readableDatabase.query(sql).use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).map(c::getString) else null }.toList()
        }

    private fun spoken() = shadowOf(service.voice.tts).spokenTextList

    @Test
    fun yapePaymentIsStoredAndSpoken() {
        // The title is set but the expected sender comes from the content text.
        post(yape, "Ana Díaz te envió S/ 25.50", title = "Pago recibido")

        // S/ 25.50 becomes 2550 cents under wallet id "yape".
        assertEquals(listOf(listOf("yape", "Ana Díaz", "2550")), rows("SELECT walletId, senderName, amountCents FROM payments"))
        assertEquals(listOf("Yape: Ana Díaz te pagó 25 soles con 50 céntimos"), spoken())
    }

    @Test
    fun unknownPackageAndZeroOrUnreadableAmountsAreNeitherStoredNorSpoken() {
        // Five notices that must all be dropped: an unknown package, a zero amount, an amount with
        // no digits, a 20-digit amount, and the app's own package.
        post("com.example.chat", "Ana Díaz te envió S/ 25.50")
        post(yape, "Ana Díaz te envió S/ 0.00")
        post(yape, "Ana Díaz te envió S/ .,")
        post(yape, "Ana Díaz te envió S/ 99999999999999999999")
        post(service.packageName, "Ana Díaz te envió S/ 25.50")

        assertEquals(emptyList<List<String?>>(), rows("SELECT id FROM payments"))
        assertEquals(emptyList<String>(), spoken())
    }

    @Test
    fun amountsParseWithThousandsMarksDecimalsAndTrailingSeparators() {
        // Expected cents: when both marks appear, the last one is decimal, so 1.234,50 and
        // 1,234.50 each give 123450. A lone mark before three digits is a thousands mark (1.234
        // gives 123400). One or two digits after a mark are decimals (12.5 gives 1250, 7,05 gives
        // 705). A trailing mark adds nothing (12. gives 1200).
        val cases = mapOf("A" to "1.234,50", "B" to "1,234.50", "C" to "12.5", "D" to "12.", "E" to "1.234", "F" to "7,05")
        cases.forEach { (sender, amount) -> post(yape, "$sender te envió S/ $amount") }

        assertEquals(
            listOf(listOf("A", "123450"), listOf("B", "123450"), listOf("C", "1250"), listOf("D", "1200"), listOf("E", "123400"), listOf("F", "705")),
            rows("SELECT senderName, amountCents FROM payments ORDER BY senderName"),
        )
    }

    @Test
    fun captureModeKeepsPaymentLikeNoticesRawAndMarksWhichWereRead() {
        service.getSharedPreferences("zalrerel_prefs", Context.MODE_PRIVATE).edit().putBoolean("capture_mode", true).commit()

        post(yape, "Ana Díaz te envió S/ 25.50")
        post("com.example.bank", "Recibiste un depósito de S/ 40")
        post("com.example.chat", "Nos vemos mañana")

        // The Yape notice, which became a payment, is kept with recognized 1. The bank notice has
        // an amount but no wallet package, so it is kept with 0. The chat notice is not kept.
        assertEquals(
            listOf(listOf("com.bcp.innovacxion.yapeapp", "1"), listOf("com.example.bank", "0")),
            rows("SELECT packageName, recognized FROM captures ORDER BY packageName"),
        )
        // Capture mode still stores the recognized payment as usual.
        assertEquals(1, rows("SELECT id FROM payments").size)
    }

    @Test
    fun connectingPostsTheStandbyNoticeAndDisconnectingAsksForRebind() {
        // Connecting sets the shared ServiceState flag and runs the service in the foreground,
        // showing one standby notice as notification 1001 with the special-use service type.
        service.onListenerConnected()

        assertTrue(ServiceState.connected.value)
        val notices = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf("Avisos de pago activos"), notices.map { it.extras.getString(Notification.EXTRA_TEXT) })
        assertEquals(1001, shadowOf(service).lastForegroundNotificationId)
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE, service.foregroundServiceType)

        // Disconnecting clears the flag, leaves the foreground state and asks the system exactly
        // once to rebind the listener.
        service.onListenerDisconnected()

        assertFalse(ServiceState.connected.value)
        assertTrue(shadowOf(service).isForegroundStopped)
        assertEquals(1, ShadowNotificationListenerService.getRebindRequestCount())
    }
}

/*
 * Runs MainActivity through ActivityScenario and checks what its Compose screens show. The compose
 * rule sets no content of its own, so every query reads the activity launched in that test. The
 * tests pin down four behaviours. The "setup_seen" preference decides between the setup checklist
 * and home. Back returns to home. A stored PIN locks the app at launch and after more than a
 * minute away. The notification listener's state and a posted payment appear on home. The shared
 * ServiceState flag is reset after each test.
 */
package pe.zalrerel.app

import android.app.Notification
import android.content.ComponentName
import android.content.Context
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.data.FreshStorage
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import pe.zalrerel.app.notif.ServiceState
import pe.zalrerel.app.notif.ZalreRelNotificationListener
import storage.PinStore

/** The app's start through MainActivity as Robolectric launches it (robolectric.properties puts MainActivity on Robolectric's clock). */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val storage = FreshStorage()

    /**
     * An empty compose rule attaches to whatever activity ActivityScenario starts, so each query
     * has to run while a scenario is open inside its use block.
     */
    @get:Rule
    val rule = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        // ServiceState.connected is a shared flag that outlives a test, and onListenerConnected
        // sets it to true in aPaymentNoticeAndTheListenerStateShowOnHome. Putting it back to false
        // keeps later tests from starting with the listener already shown as connected.
        ServiceState.connected.value = false
    }

    /**
     * Mode 0 is MODE_PRIVATE. commit() writes synchronously, so the flag is stored before the next
     * launch reads the preferences.
     */
    private fun setupSeen() =
        context.getSharedPreferences("zalrerel_prefs", 0).edit().putBoolean("setup_seen", true).commit()

    /**
     * Substring match: a screen passes when any node's text contains the phrase, and assertExists
     * fails the test when none does.
     */
    private fun shows(text: String) = rule.onNodeWithText(text, substring = true).assertExists()

    /** Home is a lazy list: rows below the screen are scrolled into view first. */
    private fun scrollTo(text: String) = rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(text, substring = true))

    @Test
    fun firstLaunchShowsTheChecklistAndALaterOneHome() {
        // Without the flag the first launch shows the setup checklist. use closes that scenario
        // before the flag is written, so the second launch starts fresh and must show home.
        ActivityScenario.launch(MainActivity::class.java).use { shows("Activar los avisos de pago") }
        setupSeen()
        ActivityScenario.launch(MainActivity::class.java).use { shows(HOME) }
    }

    @Test
    fun homeReachesWeekSecurityAndSetupAndBackReturnsHome() {
        setupSeen()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            for ((button, screen) in listOf(WEEK_BUTTON to WEEK, SECURITY_BUTTON to SECURITY, SETUP_BUTTON to "Activar los avisos de pago")) {
                // The week button is clicked without scrolling, so it has to be on screen at
                // launch; the other two buttons are scrolled into view first.
                if (button != WEEK_BUTTON) scrollTo(button)
                rule.onNodeWithText(button).performClick()
                shows(screen)
                // Back goes through the activity's OnBackPressedDispatcher. Each screen must lead
                // back to home before the next button is tried.
                scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                shows(HOME)
            }
        }
    }

    @Test
    fun storedPinLocksAtLaunchAndAfterMoreThanAMinuteAway() {
        // Writing a hash straight into PinStore's preferences gives the app a stored PIN without
        // using the security screen. No PIN is ever entered, so the test only checks that the lock
        // screen appears.
        PinStore(context).prefs.edit().putString("hash", "x").commit()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            shows(UNLOCK)
            // Unlocks, moves the activity to CREATED as when the user leaves, advances
            // Robolectric's clock by millis, resumes, and then reports whether the activity locked
            // itself again.
            fun awayFor(millis: Long): Boolean {
                scenario.onActivity { it.setLocked(false) }
                scenario.moveToState(Lifecycle.State.CREATED)
                ShadowSystemClock.advanceBy(Duration.ofMillis(millis))
                scenario.moveToState(Lifecycle.State.RESUMED)
                var locked = false
                scenario.onActivity { locked = it.lockedState.value }
                return locked
            }
            // The boundary: exactly 60 000 ms away stays unlocked and 60 001 ms locks, so the lock
            // needs strictly more than one minute.
            assertEquals(false, awayFor(60_000))
            assertEquals(true, awayFor(60_001))
            shows(UNLOCK)
        }
    }

    @Test
    fun aPaymentNoticeAndTheListenerStateShowOnHome() {
        setupSeen()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            shows("Avisos desactivados")
            val listener = Robolectric.buildService(ZalreRelNotificationListener::class.java).create().get()
            // Lists the listener's component in the secure enabled-listeners setting, the setting
            // Android uses for listeners the user has granted.
            Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners",
                ComponentName(context, ZalreRelNotificationListener::class.java).flattenToString())
            listener.onListenerConnected()
            // Passing through STARTED and back to RESUMED runs the resume path again, after which
            // home must show the listening state.
            scenario.moveToState(Lifecycle.State.STARTED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            shows("Escuchando avisos")
            val notice = Notification.Builder(context, "yape").setSmallIcon(android.R.drawable.star_on)
                .setContentTitle("Yape").setContentText("Ana Quispe te envió un pago por S/ 25.50").build()
            // The Yape package name makes the listener treat this as a Yape notice, as in
            // ZalreRelNotificationListenerTest.
            listener.onNotificationPosted(StatusBarNotification("com.bcp.innovacxion.yapeapp", "com.bcp.innovacxion.yapeapp",
                1, null, 0, 0, notice, Process.myUserHandle(), null, System.currentTimeMillis()))
            // The listener handles notices in coroutines rather than inside onNotificationPosted,
            // so the test polls for up to 10 000 ms until the amount appears.
            rule.waitUntil(10_000) { rule.onAllNodesWithText("S/ 25.50").fetchSemanticsNodes().isNotEmpty() }
            // performScrollToNode fails when no row contains the sender, so this also checks that
            // the name reached the list.
            scrollTo("Ana Quispe")
        }
    }

    /**
     * Texts as the screens show them. Most are matched as substrings, but the button labels are
     * clicked by exact text.
     */
    private companion object {
        const val HOME = "Pagos recibidos"
        const val WEEK_BUTTON = "Semana"
        const val WEEK = "Esta semana recibiste"
        const val SECURITY_BUTTON = "Seguridad · PIN"
        const val SECURITY = "Todavía no tienes PIN."
        const val SETUP_BUTTON = "Guía de instalación"
        const val UNLOCK = "Ingresa tu PIN"
    }
}

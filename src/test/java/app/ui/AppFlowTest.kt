/*
 * Drives MainActivity through Compose UI tests. It covers the setup checklist, how the checklist's
 * steps change with SDK level and maker, and the PIN flows reached from the app. FreshStorage
 * resets storage before each test. Results are checked on screen and also in the shared
 * preferences and payment store the app writes. Checklist steps are read through their content
 * descriptions, scrolling the single scrollable list to bring each one into composition.
 */
package app.ui

import android.os.Build
import android.provider.Settings
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.room.withTransaction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.background.WalletLoader
import app.data.FreshStorage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import pe.zalrerel.app.MainActivity
import storage.PinStore
import wallet.PaymentRecord

@RunWith(RobolectricTestRunner::class)
class AppFlowTest {
    @get:Rule
    val storage = FreshStorage()

    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Matches the one scrollable container; scrolls go through it because rows off screen are not
     * in the semantics tree.
     */
    private val list = hasScrollAction()

    /**
     * Scrolls the list until a node with exactly this text is composed.
     */
    private fun scrollTo(text: String) {
        rule.onNode(list).performScrollToNode(hasText(text))
    }

    /** The step titles of the checklist MainActivity opens on, in order ("Paso N: title, status"). */
    private fun steps(): List<String> {
        val titles = mutableListOf<String>()
        // Asks for step 1, 2, 3 and onward until a number cannot be found even after scrolling.
        while (true) {
            val number = titles.size + 1
            val step = hasContentDescription("Paso $number: ", substring = true)
            // A step not yet composed is scrolled to; when no such node exists the scroll throws
            // AssertionError, which ends the list.
            if (rule.onAllNodes(step).fetchSemanticsNodes().isEmpty()) {
                try {
                    rule.onNode(list).performScrollToNode(step)
                } catch (e: AssertionError) {
                    return titles
                }
            }
            val description = rule.onNode(step).fetchSemanticsNode().config[androidx.compose.ui.semantics.SemanticsProperties.ContentDescription][0]
            // Strips the number prefix and the status after the last comma, so "Paso 2: Liberar
            // «Configuración restringida», hecho" gives "Liberar «Configuración restringida»",
            // even when a title holds a comma itself.
            titles += description.removePrefix("Paso $number: ").substringBeforeLast(", ")
        }
    }

    @Test
    fun checklistOnSdk35OpensSettingsKeepsMarksAndSpeaks() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.onNodeWithContentDescription("Paso 1: Activar los avisos de pago, pendiente").assertExists()
            assertEquals(
                listOf(
                    "Activar los avisos de pago", "Liberar «Configuración restringida»", "Que el celular no apague YaCobré",
                    "Que Android no pause YaCobré", "Dejar ver el aviso «Avisos activos»", "Comprobar que Yape te avisa",
                    "Comprobar que se escucha",
                ),
                steps(),
            )
            rule.onNode(list).performScrollToNode(hasText("Abrir avisos"))
            rule.onNodeWithText("Abrir avisos").performClick()
            scenario.onActivity {
                // The button starts the platform's notification listener settings; the intent is
                // read from the activity's shadow, so nothing is really launched.
                assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(it).nextStartedActivity.action)
            }

            scrollTo("Abrir ajustes de YaCobré")
            // Marks the restricted-settings step done by hand.
            rule.onNode(hasText("Ya lo hice")).performClick()
            rule.onNode(list).performScrollToNode(hasContentDescription("Paso 2: Liberar «Configuración restringida», hecho"))
            val manual = app.getSharedPreferences("zalrerel_prefs", 0).getStringSet("setup_manual", null)
            // The manual mark is saved under setup_manual as RESTRICTED, so it outlives the
            // activity.
            assertEquals(setOf("RESTRICTED"), manual)

            scrollTo("Escuchar prueba")
            rule.onNodeWithText("Escuchar prueba").performClick()
            // The test phrase goes through the activity's text to speech, whose last spoken text
            // the shadow records.
            scenario.onActivity { assertTrue(shadowOf(it.voice.tts).lastSpokenText.startsWith("Prueba de YaCobré")) }
        }
        // the mark is kept; finishing goes home and is remembered
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNode(list).performScrollToNode(hasContentDescription("Paso 2: Liberar «Configuración restringida», hecho"))
            scrollTo("Seguir después")
            rule.onNodeWithText("Seguir después").performClick()
            // No step descriptions remain once the checklist is left.
            rule.onNodeWithContentDescription("Paso 1: ", substring = true).assertDoesNotExist()
            assertTrue(app.getSharedPreferences("zalrerel_prefs", 0).getBoolean("setup_seen", false))
        }
    }

    @Test
    fun stepsDependOnSdkAndMaker() {
        val sdk = Build.VERSION.SDK_INT
        val maker = Build.MANUFACTURER
        val listener = "Activar los avisos de pago"
        val restricted = "Liberar «Configuración restringida»"
        val battery = "Que el celular no apague YaCobré"
        val hibernation = "Que Android no pause YaCobré"
        val autostart = "Permitir inicio automático"
        val notifications = "Dejar ver el aviso «Avisos activos»"
        val yape = "Comprobar que Yape te avisa"
        val voice = "Comprobar que se escucha"
        // Each case is an SDK level, a maker string and the expected steps. SDK 33 adds the
        // restricted-settings and notification steps, and SDK 30 drops hibernation. The first and
        // third maker strings get the autostart step but the second does not; the first even
        // carries a leading space.
        val cases = listOf(
            Triple(33, " Xiaomi", listOf(listener, restricted, battery, hibernation, autostart, notifications, yape, voice)),
            Triple(32, "samsung", listOf(listener, battery, hibernation, yape, voice)),
            Triple(30, "OPPO", listOf(listener, battery, autostart, yape, voice)),
        )
        // Build fields are static and shared by every test in the process, so the finally block
        // restores them even when an assertion fails.
        try {
            for ((version, manufacturer, expected) in cases) {
                ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", version)
                ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", manufacturer)
                // The assertion message names the failing case.
                ActivityScenario.launch(MainActivity::class.java).use { assertEquals("sdk $version $manufacturer", expected, steps()) }
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
            ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", maker)
        }
    }

    /**
     * Clicks each digit key by its text, then waits for the UI to settle so the last digit is
     * handled before the next check.
     */
    private fun type(pin: String) {
        pin.forEach { rule.onNodeWithText(it.toString()).performClick() }
        rule.waitForIdle()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone screen: the whole PIN screen fits
    fun securityScreenCreatesAndRemovesThePin() {
        // Marking setup as seen makes the app open home instead of the checklist.
        app.getSharedPreferences("zalrerel_prefs", 0).edit().putBoolean("setup_seen", true).commit()
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNode(list).performScrollToNode(hasText("Seguridad · PIN"))
            rule.onNodeWithText("Seguridad · PIN").performClick()
            // With no PIN stored there is nothing to remove.
            rule.onNodeWithText("Quitar PIN").assertDoesNotExist()
            rule.onNodeWithText("Crear PIN").performClick()
            type("1357")
            // The PIN is typed twice, once to create it and once to confirm it.
            type("1357")
            rule.onNodeWithText("Cambiar PIN").assertExists()
            // Creation stores a hash under the key hash in the PIN preferences.
            assertTrue(PinStore(app).prefs.contains("hash"))
            rule.onNodeWithText("Quitar PIN").performClick()
            // Removing asks for the current PIN first.
            rule.onNodeWithText("Ingresa tu PIN actual").assertExists()
            type("1357")
            rule.onNodeWithText("Crear PIN").assertExists()
            // After removal the screen offers creating a PIN again and the hash is gone.
            assertFalse(PinStore(app).prefs.contains("hash"))
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone screen: the PIN screen's forgot link sits below the keypad
    fun forgotPinDeletesPaymentsRemovesPinAndOpensTheApp() {
        // A stored payment lets the test see that the forgot-PIN path deletes payments.
        val repo = WalletLoader.repository(app)
        runBlocking {
            val at = System.currentTimeMillis()
            repo.database.withTransaction {
                repo.payments.recordAndQueue(PaymentRecord("yape", "Ana Soto", 1250, emptyMap()), at, "Ana Soto te envió S/ 12.50", at)
            }
        }
        val prefs = PinStore(app).prefs
        // With a salt and hash stored, launch opens the unlock screen.
        prefs.edit().putString("salt", "AAAAAAAAAAAAAAAAAAAAAA==").putString("hash", "AAAA").commit()
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithText("Ingresa tu PIN").assertExists()
            rule.onNodeWithText("Olvidé mi PIN").performClick()
            rule.onNodeWithText("Borrar y quitar el PIN").performClick()
            // The reset finishes asynchronously, so the test waits up to five seconds for the hash
            // to disappear.
            rule.waitUntil(5_000) { !prefs.contains("hash") }
            rule.waitForIdle()
            assertFalse(prefs.contains("salt"))
            // Payments are gone and the app opens past the lock screen.
            assertTrue(runBlocking { repo.all.first() }.isEmpty())
            rule.onNodeWithText("Ingresa tu PIN").assertDoesNotExist()
        }
    }
}

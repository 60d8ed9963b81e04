/*
 * Tests the PIN screen and its verification step against a real PinStore. Its preferences hold the
 * salt, hash, failure count and lockout end under the keys salt, hash, fails and until. Screens
 * are composed through show, and digits are typed by clicking keypad keys. Lockout tiers are
 * checked without UI by running the verify coroutine once per entry.
 */
package app.ui

import android.util.Base64
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.pin.PinAction
import app.pin.PinStep
import app.pin.PinVerifyCoroutine
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.PinStore
import theme.AppTheme

@RunWith(RobolectricTestRunner::class)
class PinScreenTest {
    @get:Rule
    val rule = createComposeRule()

    private val store = PinStore(ApplicationProvider.getApplicationContext())
    private val prefs = store.prefs
    /**
     * Held as state so a test can switch modes on a screen already composed.
     */
    private val action = mutableStateOf(PinAction.CREATE)
    /**
     * Counts how many times the screen reports completion.
     */
    private var done = 0

    /** PinScreen as SetupScreen calls it: UNLOCK without cancel (default 8), the others without forgot (16). */
    private fun show(mode: PinAction) {
        action.value = mode
        rule.setContent {
            AppTheme {
                // Keying on the action discards the screen's internal state when the mode changes,
                // so the new mode starts at its first step.
                key(action.value) {
                    val unlock = action.value == PinAction.UNLOCK
                    AppUtilKt.PinScreen(
                        action.value, store, { done++ }, if (unlock) null else ({}), if (unlock) ({}) else null,
                        currentComposer, 6, if (unlock) 8 else 16,
                    )
                }
            }
        }
    }

    private fun type(pin: String) {
        pin.forEach { rule.onNodeWithText(it.toString()).performClick() }
        rule.waitForIdle()
    }

    private fun storePin(pin: String) {
        // A fixed salt of bytes 0 to 15 makes the stored hash reproducible; both are Base64
        // without line breaks, the form the tests read back.
        val salt = ByteArray(16) { it.toByte() }
        prefs.edit().putString("salt", Base64.encodeToString(salt, Base64.NO_WRAP))
            .putString("hash", Base64.encodeToString(PinStore.hash(salt, pin), Base64.NO_WRAP)).commit()
    }

    /**
     * Recomputes the hash with the stored salt and compares bytes, so it passes only when the
     * stored pair belongs to this PIN.
     */
    private fun storedHashMatches(pin: String): Boolean {
        val salt = Base64.decode(prefs.getString("salt", null), Base64.NO_WRAP)
        return PinStore.hash(salt, pin).contentEquals(Base64.decode(prefs.getString("hash", null), Base64.NO_WRAP))
    }

    @Test
    fun creatingAPinStoresASaltedHash() {
        show(PinAction.CREATE)
        rule.onNodeWithText("Crea tu PIN de 4 dígitos").assertExists()
        type("1357")
        rule.onNodeWithText("Repite tu PIN").assertExists()
        type("1357")
        // Completion is reported once, after the confirmation matches.
        assertEquals(1, done)
        val salt = Base64.decode(prefs.getString("salt", null), Base64.NO_WRAP)
        // The stored salt is 16 bytes.
        assertEquals(16, salt.size)
        assertTrue(storedHashMatches("1357"))
        // The same PIN under another salt hashes differently, so the stored hash depends on its
        // salt.
        assertFalse(PinStore.hash(ByteArray(16), "1357").contentEquals(PinStore.hash(salt, "1357")))
    }

    @Test
    fun rightPinUnlocksWrongOneCountsDown() {
        storePin("2468")
        show(PinAction.UNLOCK)
        rule.onNodeWithText("Ingresa tu PIN").assertExists()
        type("1111")
        // One wrong entry leaves four tries, since the lockout starts at the fifth failure.
        rule.onNodeWithText("PIN incorrecto. Te quedan 4 intentos.").assertExists()
        assertEquals(0, done)
        type("2468")
        assertEquals(1, done)
        // A right PIN resets the failure count to 0.
        assertEquals(0, prefs.getInt("fails", -1))
    }

    @Test
    fun fifthWrongPinLocksFor30SecondsAndDisablesTheKeypad() {
        storePin("2468")
        // Four earlier failures make the next wrong PIN the fifth.
        prefs.edit().putInt("fails", 4).commit()
        show(PinAction.UNLOCK)
        val before = System.currentTimeMillis()
        type("1111")
        val lockedFor = prefs.getLong("until", 0L) - before
        // The lock end is measured from before the entry, so 30 s plus up to one second of test
        // time is accepted.
        assertTrue("locked for $lockedFor ms", lockedFor in 30_000L..31_000L)
        rule.onNodeWithText("Demasiados intentos. Prueba de nuevo en", substring = true).assertExists()
        rule.onNodeWithText("2").assertIsNotEnabled()
        // Clicking the disabled key does nothing: the dots still report zero digits typed.
        rule.onNodeWithText("2").performClick()
        rule.onNodeWithContentDescription("0 de 4 dígitos escritos").assertExists()
        assertEquals(0, done)
    }

    @Test
    fun changeAndRemoveGoThroughTheOldPin() {
        storePin("2468")
        show(PinAction.CHANGE)
        rule.onNodeWithText("Ingresa tu PIN actual").assertExists()
        // A wrong current PIN counts as a failure here too.
        type("1111")
        rule.onNodeWithText("PIN incorrecto. Te quedan 4 intentos.").assertExists()
        type("2468")
        rule.onNodeWithText("Escribe tu PIN nuevo").assertExists()
        type("1357")
        type("1357")
        assertEquals(1, done)
        assertTrue(storedHashMatches("1357"))

        action.value = PinAction.REMOVE
        rule.waitForIdle()
        rule.onNodeWithText("Ingresa tu PIN actual").assertExists()
        // After the change the old PIN no longer matches, so removal does not happen and the hash
        // stays.
        type("2468")
        assertTrue(prefs.contains("hash"))
        type("1357")
        assertEquals(2, done)
        assertFalse(prefs.contains("hash"))
        // Removal clears both the hash and the salt.
        assertFalse(prefs.contains("salt"))
    }

    @Test
    fun easyPinsAreRefusedAndAMismatchStartsOver() {
        show(PinAction.CREATE)
        // Each of these easy PINs is refused and the screen goes back to the create prompt.
        for (easy in listOf("1111", "1234", "4321", "0123", "1212", "2580")) {
            type(easy)
            rule.onNodeWithText("Ese PIN es muy fácil de adivinar. Elige otro.").assertExists()
            rule.onNodeWithText("Crea tu PIN de 4 dígitos").assertExists()
        }
        type("1357")
        // A confirmation that differs sends the user back to choosing a PIN, not just to retyping
        // the confirmation.
        type("1375")
        rule.onNodeWithText("Los PIN no coinciden. Empieza de nuevo.").assertExists()
        rule.onNodeWithText("Crea tu PIN de 4 dígitos").assertExists()
        type("1375")
        type("1375")
        assertEquals(1, done)
        assertTrue(storedHashMatches("1375"))
    }

    @Test
    fun lockoutTiersGrowWithEachFailureAndALockedPinIsNotChecked() {
        storePin("2468")
        // Failure number paired with lock length: 5 gives 30 s, 6 gives 60 s, 7 gives 5 min, 8
        // gives 15 min, and 9 and beyond, checked again at 12, give one hour.
        val tiers = listOf(5 to 30_000L, 6 to 60_000L, 7 to 300_000L, 8 to 900_000L, 9 to 3_600_000L, 12 to 3_600_000L)
        for ((fails, lockMillis) in tiers) {
            // Each round sets the count one short of the tier and clears any lock, so a single
            // wrong entry reaches it.
            prefs.edit().putInt("fails", fails - 1).putLong("until", 0L).commit()
            val before = System.currentTimeMillis()
            verify("1111")
            assertEquals(fails, prefs.getInt("fails", 0))
            val lockedFor = prefs.getLong("until", 0L) - before
            assertTrue("fail $fails locked for $lockedFor ms", lockedFor in lockMillis..lockMillis + 1_000L)
        }
        // while locked even the right PIN is not checked and nothing is counted
        val until = prefs.getLong("until", 0L)
        assertNull(verify("2468"))
        assertEquals(12, prefs.getInt("fails", 0))
        assertEquals(until, prefs.getLong("until", 0L))
    }

    /** One UNLOCK entry through the screen's verify coroutine; returns the error it shows. */
    private fun verify(pin: String): Any? {
        // Starts as "x" so the caller can see whatever value the coroutine leaves, null included.
        val error = mutableStateOf<Any?>("x")
        // Builds the coroutine with the PIN already entered and the step at VERIFY, then resumes
        // it once on the test thread.
        PinVerifyCoroutine(
            false, mutableStateOf<Any?>(pin), store, PinAction.UNLOCK, { done++ }, mutableStateOf<Any?>(PinStep.VERIFY),
            error, mutableStateOf<Any?>(""), null,
        ).invokeSuspend(Unit)
        return error.value
    }
}

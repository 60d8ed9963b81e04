/*
 * Composes the home, full-list and week screens with fixed payments and daily totals and checks
 * what they show. It also tests the plain formatters for shared text, names, amounts and times.
 * Amounts are minor units shown as S/ with two decimals, so 1250 reads "S/ 12.50". The week test
 * builds a real MainActivity only to catch the share chooser it starts.
 */
package app.ui.payments

import android.content.Intent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.background.SetupActions
import app.data.dao.DailyTotalEntity
import app.data.dao.PaymentEntity
import app.home.HomeUiState
import app.home.PaymentFormatter
import app.share.ShareFormatter
import app.summary.WeekScreen
import data.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import pe.zalrerel.app.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import theme.AppTheme
import java.time.LocalDate
import java.time.ZonedDateTime

@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class HomeAndWeekScreensTest {
    @get:Rule
    val rule = createComposeRule()

    private val now = System.currentTimeMillis()
    /**
     * Today's key comes from the same DateUtils.dayKey the app uses, so totals keyed by it count
     * as today.
     */
    private val today = DateUtils.dayKey(now)
    /**
     * Names are stored in odd case; the screens are expected to show them title-cased.
     */
    private val older = PaymentEntity(1, "yape", "JUAN PEREZ", 1250, now - 2000, null, null)
    /**
     * The newer payment carries an operation code in its extras JSON for the detail view to show.
     */
    private val newer = PaymentEntity(2, "plin", "maría pérez", 5000, now - 1000, """{"operationCode":"123456"}""", null)
    private val names = mapOf("yape" to "Yape", "plin" to "Plin")
    /**
     * Unknown ids fall back to the id itself.
     */
    private val walletName: (Any?) -> Any? = { names[it] ?: it }

    private fun showHome(state: HomeUiState) = rule.setContent {
        AppTheme {
            HomeScreen(state, walletName, { "#742284" }, {}, {}, {}, {}, {}, false, {}, null, currentComposer, 0, 0)
        }
    }

    /**
     * Vertical position of a text's node, used to check row order.
     */
    private fun top(text: String) = rule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun homeShowsTodaysTotalAndNewestFirstAndSelectingOneShowsItsDetail() {
        val recent = listOf(newer, older)
        // Today's total row holds 1250 + 5000 = 6250 over two payments, shown as S/ 62.50.
        showHome(HomeUiState(true, true, recent, recent, listOf(DailyTotalEntity(today, 6250, 2)), true))

        rule.onNodeWithText("Hoy recibiste").assertIsDisplayed()
        rule.onNodeWithText("S/ 62.50").assertIsDisplayed()
        rule.onNodeWithText("Tus últimos 10 pagos").assertIsDisplayed()
        // The newer payment is listed above the older one.
        assertTrue(top("María Pérez") < top("Juan Perez"))

        rule.onNodeWithText("Juan Perez").performClick()
        // On a narrow screen the detail opens with an Entendido button to close it.
        rule.onNodeWithText("Entendido").assertIsDisplayed()
        rule.onNodeWithText("Billetera: Yape").assertIsDisplayed()
    }

    @Test
    @Config(qualifiers = "w800dp-h1200dp")
    fun wideHomeShowsTheDetailInASidePaneWithItsExtraFields() {
        val recent = listOf(newer, older)
        showHome(HomeUiState(true, true, recent, recent, emptyList<Any>(), true))

        // The side pane starts on the newest payment, so its operation code shows without a click.
        rule.onNodeWithText("Detalle del pago").assertIsDisplayed()
        rule.onNodeWithText("Operación: 123456").assertIsDisplayed()
        rule.onNodeWithText("Juan Perez").performClick()
        rule.onNodeWithText("Billetera: Yape").assertIsDisplayed()
        // The side pane has no close button.
        rule.onNodeWithText("Entendido").assertDoesNotExist()
    }

    @Test
    fun homeWithNoPaymentsShowsTheEmptyState() {
        showHome(HomeUiState(true, true, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), true))

        rule.onNodeWithText("Aún no hay pagos.", substring = true).assertIsDisplayed()
        // With no day totals, today's amount is zero.
        rule.onNodeWithText("S/ 0.00").assertIsDisplayed()
    }

    @Test
    fun fullListSearchFindsAPaymentByNameAndByAmount() {
        // A third payment of 125050 minor units reads S/ 1,250.50, for searching with a thousands
        // separator.
        val recent = listOf(newer, older, PaymentEntity(3, "yape", "Rosa Díaz", 125050, now - 3000, null, null))
        showHome(HomeUiState(true, true, recent, recent, emptyList<Any>(), true))
        rule.onNodeWithText("Ver todos").performClick()
        rule.onNodeWithText("Todos los pagos").assertIsDisplayed()

        // Matching ignores case and accents, so one query finds both names.
        rule.onNode(hasSetTextAction()).performTextInput("perez")
        rule.onNodeWithText("María Pérez").assertIsDisplayed()
        rule.onNodeWithText("Juan Perez").assertIsDisplayed()

        rule.onNode(hasSetTextAction()).performTextReplacement("maria")
        rule.onNodeWithText("María Pérez").assertIsDisplayed()
        rule.onNodeWithText("Juan Perez").assertDoesNotExist()

        // A comma works as the decimal mark: "12,5" matches the S/ 12.50 payment and not the S/
        // 50.00 one.
        rule.onNode(hasSetTextAction()).performTextReplacement("12,5")
        rule.onNodeWithText("Juan Perez").assertIsDisplayed()
        rule.onNodeWithText("María Pérez").assertDoesNotExist()

        // The full amount with its thousands separator finds only the 125050 payment.
        rule.onNode(hasSetTextAction()).performTextReplacement("1,250.50")
        rule.onNodeWithText("Rosa Díaz").assertIsDisplayed()
        rule.onNodeWithText("Juan Perez").assertDoesNotExist()

        rule.onNode(hasSetTextAction()).performTextReplacement("99")
        rule.onNodeWithText("No hay pagos que coincidan con «99».").assertIsDisplayed()
    }

    @Test
    fun weekShowsADaysTotalAndCountOpensToItsPaymentsAndShares() {
        val yesterday = LocalDate.parse(today).minusDays(1).toString()
        val days = listOf(DailyTotalEntity(yesterday, 300, 1), DailyTotalEntity(today, 6250, 2))
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        // The share action is built on a real activity so the intent it starts can be read from
        // that activity's shadow.
        val share = SetupActions(activity, mutableStateOf(HomeUiState(true, true, emptyList<Any>(), emptyList<Any>(), days, true)), 3)
        var back = 0
        rule.setContent {
            AppTheme { WeekScreen(days, listOf(newer, older), walletName, { back++ }, share as () -> Unit, currentComposer, 0) }
        }

        // The week total is 300 + 6250 = 6550, S/ 65.50, over 1 + 2 = 3 payments.
        rule.onNodeWithText("S/ 65.50").assertIsDisplayed()
        rule.onNodeWithText("3 pagos").assertIsDisplayed()
        rule.onNodeWithText("Hoy · ", substring = true).assertIsDisplayed()
        rule.onNodeWithText("2 pagos").assertIsDisplayed()
        // Yesterday has a total but no payment rows in the list given, so it is shown as a summary
        // only.
        rule.onNodeWithText("1 pago · solo resumen").assertIsDisplayed()

        rule.onNodeWithText("Hoy · ", substring = true).performClick()
        // Opening today lists its payments with the wallet name.
        rule.onNodeWithText("Juan Perez · Yape", substring = true).assertIsDisplayed()
        rule.onNodeWithText("S/ 12.50").assertIsDisplayed()

        rule.onNodeWithText("Compartir resumen por WhatsApp").performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps a send intent whose text must equal what ShareFormatter gives for the
        // same days.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(ShareFormatter.format(days), send.getStringExtra(Intent.EXTRA_TEXT))
        rule.onNodeWithText("Volver", substring = true).performClick()
        assertEquals(1, back)
    }

    @Test
    fun shareTextAndAmountAndTimeFormats() {
        // 14 December 2026 is a Monday; the times below are built on it in the app's zone.
        val monday = LocalDate.of(2026, 12, 14)
        val text = ShareFormatter.format(listOf(DailyTotalEntity("2026-12-14", 123456, 3), DailyTotalEntity("2026-12-15", 5, 1)))
        // Days run newest first; the total is 123456 + 5 = 123461, S/ 1,234.61, over 4 payments,
        // and a single payment reads "pago".
        assertEquals(
            "Resumen de pagos de la semana\n\nMartes 15/12: S/ 0.05 (1 pago)\nLunes 14/12: S/ 1,234.56 (3 pagos)\n\nTotal: S/ 1,234.61 (4 pagos)",
            text,
        )
        assertEquals("Resumen de pagos de la semana\n\nAún no hay pagos esta semana.\n\nTotal: S/ 0.00 (0 pagos)", ShareFormatter.format(emptyList<Any>()))
        // Extra spaces are collapsed and each word is capitalized.
        assertEquals("Juan Pérez", PaymentScreens.formatName("  JUAN   pérez "))

        // Epoch milliseconds of an hour and minute on the Monday in DateUtils.zone.
        val at = { h: Int, m: Int -> ZonedDateTime.of(monday.atTime(h, m), DateUtils.zone).toInstant().toEpochMilli() }
        val f = PaymentFormatter.INSTANCE
        // The first argument is the current time and the second the payment time: under an hour
        // gives minutes, and longer gaps give hours and minutes.
        assertEquals("14:05 · hace un momento", f.relativeTime(at(14, 5), at(14, 5)))
        assertEquals("14:05 · hace 55 min", f.relativeTime(at(15, 0), at(14, 5)))
        assertEquals("09:00 · hace 2 h", f.relativeTime(at(11, 0), at(9, 0)))
        assertEquals("09:00 · hace 1 h 30 min", f.relativeTime(at(10, 30), at(9, 0)))
        // Exactly 24 hours later gives day and month with the time instead of a relative age.
        assertEquals("14/12 · 23:50", f.relativeTime(at(23, 50) + 86_400_000L, at(23, 50)))
        assertEquals(
            "Pago de S/ 12.50 de Juan Perez, por Yape, a las 09:00",
            f.describePayment(PaymentEntity(1, "yape", "JUAN PEREZ", 1250, at(9, 0), null, null), "Yape"),
        )
    }
}

/*
 * Holds the Compose bodies that PaymentScreens and WeekScreens forward to; the JvmName makes these
 * top-level functions reachable from Java as PaymentViews. Cards share one private Card surface,
 * colours come from the theme locals or the Material colour scheme, and amounts, names and counts
 * are formatted by PaymentScreens and WeekScreens. Buttons go back through
 * PaymentScreens.appButton with currentComposer, so its defaults mask decides their modifier.
 * matches filters the full payment list by the search text that AllPaymentsList keeps in
 * remembered state.
 */
@file:JvmName("PaymentViews")

package app.ui.payments

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.background.LabelResolver
import app.data.dao.PaymentEntity
import app.home.ComposableLambdas
import app.home.DefaultValueProvider
import app.home.RequestFocusEffect
import app.home.HomeUiState
import app.home.PaymentFormatter
import app.home.PaymentSemantics
import app.home.TextNormalizer
import app.home.AllPaymentsListBuilder
import app.home.WalletOption
import app.summary.WeekScreens
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import theme.ThemeLocals

// The bodies of the home screen's composables; PaymentScreens and WeekScreens call them in their compiled form.

private fun Long.color() = Color(toULong())

/**
 * Fills the width with a 22dp rounded surface and pads its column by 18dp; the colour defaults to
 * the scheme's surfaceVariant.
 */
@Composable
private fun Card(modifier: Modifier = Modifier, color: Color = MaterialTheme.colorScheme.surfaceVariant, content: @Composable () -> Unit) =
    Surface(modifier.fillMaxWidth(), RoundedCornerShape(22.dp), color) { Column(Modifier.padding(18.dp)) { content() } }

/** A wallet colour as walletColor gives it (a Compose Color or "#RRGGBB"). */
private fun walletColor(value: Any?): Color = when (value) {
    is Color -> value
    is String -> runCatching { Color(android.graphics.Color.parseColor(value)) }.getOrDefault(Color(0xFF444444))
    else -> Color(0xFF444444)
}

@Composable
fun Header() = Text("Pagos recibidos", style = MaterialTheme.typography.titleLarge)

@Composable
fun StatusChip(state: HomeUiState) {
    // The disabled listener is checked first, so it wins even when connected; enabled but not
    // connected shows the connecting text.
    val text = when {
        !state.listenerEnabled -> "Avisos desactivados"
        state.connected -> "Escuchando avisos"
        else -> "Conectando…"
    }
    // Only enabled and connected gets the success colour; both other cases use errorContainer.
    val ok = state.listenerEnabled && state.connected
    Text(
        "● $text",
        Modifier.background(if (ok) ThemeLocals.localColors.current.success.color() else MaterialTheme.colorScheme.errorContainer, CircleShape)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        style = MaterialTheme.typography.labelLarge,
    )
}

@Composable
fun TotalCard(label: String, cents: Long, count: Int) {
    val colors = ThemeLocals.localColors.current
    Card(color = colors.surface.color()) {
        Text(label, color = colors.headerTextColor.color(), style = MaterialTheme.typography.labelMedium)
        Text(PaymentScreens.formatAmount(cents), color = colors.headerTextColor.color(), style = MaterialTheme.typography.displayMedium)
        Text(WeekScreens.paymentCountLabel(count), color = colors.headerTextColor.color(), style = MaterialTheme.typography.labelMedium)
    }
}

@Composable
fun WeekTotal(state: HomeUiState) {
    // Elements that are not DailyTotalEntity are dropped; an empty week shows "S/ 0.00 · 0 pagos".
    val days = state.days.filterIsInstance<app.data.dao.DailyTotalEntity>()
    Card {
        Text("Esta semana", style = MaterialTheme.typography.labelMedium)
        Text(
            PaymentScreens.formatAmount(days.sumOf { it.totalCents }) + " · " + WeekScreens.paymentCountLabel(days.sumOf { it.paymentCount }),
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

@Composable
fun ListenerWarning(onClick: () -> Unit) = Card(color = MaterialTheme.colorScheme.errorContainer) {
    Text("Activa el acceso a las notificaciones para que la app lea tus pagos.", style = MaterialTheme.typography.bodyMedium)
    // defaults 0 keeps the given top padding and secondary false, so the button is filled.
    PaymentScreens.appButton("Activar", onClick, Modifier.padding(top = 8.dp), false, currentComposer, 0, 0)
}

@Composable
fun BatteryHint(onOpen: () -> Unit, onDismiss: () -> Unit) = Card {
    Text("Quita la optimización de batería para que los avisos no se pierdan.", style = MaterialTheme.typography.bodyMedium)
    Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // defaults 4 swaps in Modifier.Companion, the same value passed; secondary still applies,
        // so "Revisar" is filled and "Ocultar" outlined.
        PaymentScreens.appButton("Revisar", onOpen, Modifier, false, currentComposer, 0, 4)
        PaymentScreens.appButton("Ocultar", onDismiss, Modifier, true, currentComposer, 0, 4)
    }
}

@Composable
fun EmptyState() = Text(
    "Aún no hay pagos. Cuando llegue un aviso de pago, aparecerá aquí.",
    Modifier.padding(vertical = 12.dp),
    color = MaterialTheme.colorScheme.onSurfaceVariant,
    style = MaterialTheme.typography.bodyLarge,
)

@Composable
fun Title(title: String, subtitle: String) = Column {
    Text(title, style = MaterialTheme.typography.displayMedium)
    Text(subtitle, style = MaterialTheme.typography.titleMedium)
}

@Composable
fun AppButton(text: String, onClick: () -> Unit, modifier: Modifier, secondary: Boolean) {
    // Both button styles share the 52dp minimum height and 18dp corners.
    val shaped = modifier.heightIn(min = 52.dp)
    if (secondary) OutlinedButton(onClick, shaped, shape = RoundedCornerShape(18.dp)) { Text(text) }
    else Button(onClick, shaped, shape = RoundedCornerShape(18.dp)) { Text(text) }
}

/**
 * The border comes before clickable and padding, so the whole bordered row takes clicks and the
 * padding sits inside it.
 */
@Composable
fun SettingsRow(label: String, onClick: () -> Unit, modifier: Modifier) = Row(
    modifier.fillMaxWidth().heightIn(min = 56.dp).border(1.dp, ThemeLocals.localColors.current.outline.color(), RoundedCornerShape(18.dp))
        .clickable(onClick = onClick).padding(horizontal = 16.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
) {
    Text(label, style = MaterialTheme.typography.bodyLarge)
    Text("›", style = MaterialTheme.typography.titleLarge)
}

@Composable
fun PaymentRow(payment: PaymentEntity, option: WalletOption, selected: Boolean, modifier: Modifier) {
    // The wallet name is resolved once and reused for the visible text and the merged semantics.
    val walletName = option.name.invoke(payment.walletId).toString()
    // Selection changes both the colour, highlight instead of outline, and the width, 2dp instead
    // of 1dp.
    val border = if (selected) ThemeLocals.localColors.current.highlight.color() else ThemeLocals.localColors.current.outline.color()
    // Tapping hands the payment to option.onPick; mergeDescendants makes the row one accessibility
    // node described by PaymentSemantics with 1 as its last argument, as in DayPayment, while
    // LastPayment passes 0.
    Row(
        modifier.fillMaxWidth().border(if (selected) 2.dp else 1.dp, border, RoundedCornerShape(18.dp))
            .clickable { option.onPick.invoke(payment) }.semantics(mergeDescendants = true) { PaymentSemantics(payment, walletName, 1).invoke(this) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // walletColor uses a Color as is, parses a string with android.graphics.Color.parseColor,
        // and falls back to a dark grey when parsing throws or the value is of another type.
        Box(Modifier.size(12.dp).background(walletColor(option.color.invoke(payment.walletId)), CircleShape))
        Column(Modifier.weight(1f)) {
            Text(PaymentScreens.formatName(payment.senderName), style = MaterialTheme.typography.titleMedium)
            // The relative time is measured from option.now, not the clock, so it changes only
            // when that value does.
            Text(
                walletName + " · " + PaymentFormatter.INSTANCE.relativeTime(option.now, payment.receivedAt),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Text(PaymentScreens.formatAmount(payment.amountCents), style = MaterialTheme.typography.titleMedium)
    }
}

@Composable
fun LastPayment(payment: PaymentEntity, walletName: String) {
    val colors = ThemeLocals.localColors.current
    // The card takes the theme's success colour and all its text uses onSuccess.
    Card(Modifier.semantics(mergeDescendants = true) { PaymentSemantics(payment, walletName, 0).invoke(this) }, colors.success.color()) {
        Text("Último pago", color = colors.onSuccess.color(), style = MaterialTheme.typography.labelMedium)
        Text(PaymentScreens.formatAmount(payment.amountCents), color = colors.onSuccess.color(), style = MaterialTheme.typography.displayMedium)
        Text(
            PaymentScreens.formatName(payment.senderName) + " · " + walletName + " · " + PaymentFormatter.formatTime(PaymentFormatter.INSTANCE, payment.receivedAt),
            color = colors.onSuccess.color(),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
fun DayPayment(payment: PaymentEntity, walletName: String) = Row(
    Modifier.fillMaxWidth().padding(vertical = 6.dp).semantics(mergeDescendants = true) { PaymentSemantics(payment, walletName, 1).invoke(this) },
    horizontalArrangement = Arrangement.SpaceBetween,
) {
    // Time comes first here, unlike LastPayment, which puts name and wallet before the time.
    Text(
        PaymentFormatter.formatTime(PaymentFormatter.INSTANCE, payment.receivedAt) + " · " + PaymentScreens.formatName(payment.senderName) + " · " + walletName,
        Modifier.weight(1f),
        style = MaterialTheme.typography.bodyMedium,
    )
    Text(PaymentScreens.formatAmount(payment.amountCents), style = MaterialTheme.typography.bodyMedium)
}

@Composable
fun PaymentDetail(payment: PaymentEntity, option: WalletOption, inPane: Boolean) =
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The heading shows only in the side pane; in the sheet the title leads.
        if (inPane) Text("Detalle del pago", style = MaterialTheme.typography.labelLarge)
        // Drawn through PaymentScreens.title, so it gets its own restart group.
        PaymentScreens.title(PaymentScreens.formatAmount(payment.amountCents), PaymentScreens.formatName(payment.senderName), currentComposer, 0)
        Text("Billetera: " + option.name.invoke(payment.walletId), style = MaterialTheme.typography.bodyLarge)
        Text("Recibido: " + PaymentFormatter.INSTANCE.relativeTime(option.now, payment.receivedAt), style = MaterialTheme.typography.bodyLarge)
        // A null extrasJson or text that JSONObject rejects gives null, so no extra lines are
        // drawn.
        val extras = payment.extrasJson?.let { runCatching { JSONObject(it) }.getOrNull() }
        if (extras != null) {
            val label = LabelResolver(1, extras)
            for (key in extras.keys()) {
                // Each key goes through LabelResolver, whose result is cast to a Pair and split
                // into the label and value shown.
                val (name, value) = label.invoke(key) as Pair<*, *>
                Text("$name: $value", style = MaterialTheme.typography.bodyLarge)
            }
        }
    }

@Composable
fun Footer(padding: Float, onExpand: () -> Unit, onWeek: () -> Unit, onShare: () -> Unit) = Row(
    Modifier.fillMaxWidth().padding(horizontal = padding.dp, vertical = 12.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
) {
    // The three buttons share the width equally; the first two are outlined and "Compartir" is
    // filled.
    PaymentScreens.appButton("Ver todos", onExpand, Modifier.weight(1f), true, currentComposer, 0, 0)
    PaymentScreens.appButton("Semana", onWeek, Modifier.weight(1f), true, currentComposer, 0, 0)
    PaymentScreens.appButton("Compartir", onShare, Modifier.weight(1f), false, currentComposer, 0, 0)
}

/** Whether a payment fits the search: by name without accents, or by amount when the text is a number. */
fun matches(payment: PaymentEntity, query: String): Boolean {
    val text = query.trim()
    // A blank query matches every payment.
    if (text.isEmpty()) return true
    if (TextNormalizer.NUMBER_REGEX.matches(text)) {
        // The amount is written without grouping, e.g. 123456 cents as "1234.56", so the query is
        // reduced to the same form below.
        val amount = String.format(java.util.Locale.US, "%d.%02d", payment.amountCents / 100, payment.amountCents % 100)
        // Read as the listener reads amounts: the last separator is the decimal point when one or two
        // digits follow it, and the other separators are thousands marks.
        val separator = maxOf(text.lastIndexOf('.'), text.lastIndexOf(','))
        // For a query the regex accepts: "1.234,5" has one digit after its last separator and
        // becomes "1234.5", found in "1234.50"; "1,234" has three and becomes "1234"; "12." has
        // none and becomes "12".
        val number = if (separator >= 0 && text.length - separator - 1 in 1..2) {
            text.substring(0, separator).filter(Char::isDigit) + "." + text.substring(separator + 1)
        } else {
            text.filter(Char::isDigit)
        }
        // A substring test, so a partial number also matches: "23" finds both 1234.56 and 23.00.
        return amount.contains(number)
    }
    // Both sides lose their accents before the test, so a query "Perez" finds the name "Pérez".
    return TextNormalizer.stripAccents(payment.senderName).contains(TextNormalizer.stripAccents(text))
}

@Suppress("UNCHECKED_CAST")
@Composable
fun AllPaymentsList(all: List<*>, option: WalletOption, padding: Float, onPick: (Any?) -> Any?, onClose: () -> Unit) {
    // The query lives in remembered state, so it survives recomposition but starts over when the
    // list leaves the composition.
    val query = remember { DefaultValueProvider(1).invoke() as MutableState<String> }
    val focus = remember { FocusRequester() }
    // Keyed by the remembered FocusRequester, the effect runs once each time the list enters the
    // composition.
    LaunchedEffect(focus, RequestFocusEffect(focus, null) as suspend CoroutineScope.() -> Unit)
    Column(Modifier.fillMaxSize().padding(horizontal = padding.dp)) {
        Row(Modifier.fillMaxWidth().padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            // defaults 4 gives the plain Modifier, and the secondary flag makes the back button
            // outlined.
            PaymentScreens.appButton("← Volver", onClose, Modifier, true, currentComposer, 0, 4)
            Text("Todos los pagos", Modifier.padding(start = 12.dp), style = MaterialTheme.typography.titleLarge)
        }
        OutlinedTextField(
            query.value,
            { query.value = it },
            Modifier.fillMaxWidth().focusRequester(focus),
            placeholder = { ComposableLambdas.NAME_AMOUNT.invoke(currentComposer, 0) },
            singleLine = true,
        )
        // Recomputed on every recomposition from the current query; elements that are not
        // PaymentEntity are dropped.
        val shown = all.filterIsInstance<PaymentEntity>().filter { matches(it, query.value) }
        // The builder gets the filtered list, the query state, option and onPick; onClose is used
        // only by the back button.
        LazyColumn(
            Modifier.weight(1f).padding(top = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = AllPaymentsListBuilder(shown, query, option, onPick) as androidx.compose.foundation.lazy.LazyListScope.() -> Unit,
        )
    }
}

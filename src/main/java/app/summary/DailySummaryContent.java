/*
 * Draws one day's summary as a Compose column holding a row with the date, payment count, amount
 * and an optional arrow, followed by an optional details column. invoke walks the composer through
 * nested nodes in a fixed order: outer column, then the row, then the weighted text column inside
 * it, each opened with startReusableNode, created or reused, given its measure policy, locals, key
 * hash and modifier, and closed with endNode. The showDetails flag decides whether the row reacts
 * to onToggle, whether the arrow and the "solo resumen" suffix appear, and, together with
 * expanded, whether detailsContent is composed below the row.
 */
package app.summary;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import foundation.ClickableCalls;
import layout.PaddingCalls;
import layout.SizeCalls;
import material3.ColorSchemeColors;
import material3.TextCalls;
import runtime.UpdaterCalls;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Locale;

import app.data.dao.DailyTotalEntity;
import theme.AppColors;
import theme.ThemeLocals;

/**
 * Tarjeta compacta con el resumen de un día concreto.
 *
 * Muestra la fecha (marcando "Hoy" o "Ayer"), la cantidad de pagos y
 * el total del día. Si [showDetails] es true la fila es pulsable y
 * muestra una flecha; con [expanded] además se pinta [detailsContent].
 */
public final class DailySummaryContent implements Function2 {

    /**
     * Read once into a local in invoke and used for four choices: the row's click handling, the
     * subtitle suffix, the arrow, and the details column.
     */
    public final boolean showDetails;
    public final Function0 onToggle;
    /**
     * Picks the arrow direction; the details column is composed only when this and showDetails are
     * both true.
     */
    public final boolean expanded;
    /**
     * Its day must be an ISO date string that LocalDate.parse accepts, or invoke throws
     * DateTimeParseException.
     */
    public final DailyTotalEntity summary;
    /**
     * Parsed the same way as the summary's day and compared with it to pick the "Hoy" or "Ayer"
     * prefix.
     */
    public final String today;
    /**
     * Invoked only inside the details column, with 0 as its changed flags.
     */
    public final ComposableLambda detailsContent;

    /**
     * Stores the arguments as given, with no checks; all the work happens in invoke.
     */
    public DailySummaryContent(boolean showDetails, Function0 onToggle,
                               boolean expanded, DailyTotalEntity summary, String today, ComposableLambda detailsContent) {
        this.showDetails = showDetails;
        this.onToggle = onToggle;
        this.expanded = expanded;
        this.summary = summary;
        this.today = today;
        this.detailsContent = detailsContent;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        // The body is not run when the low two bits equal 2 and the composer may skip. In that case
        // only skipToGroupEnd() runs.
        if ((((Number) rawChanged).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The empty modifier is the base for the outer column, the fallback when the row is
            // not clickable, and the start of the details padding.
            Modifier modifier = Modifier.Companion;
            // This arrangement and the start alignment below are shared by the outer, text and
            // details columns.
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            // Outer column. Every startReusableNode() below is matched by a later endNode(), and each
            // startReplaceGroup(key) by a later endReplaceGroup(). Keep these pairs balanced when moving code.
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0);
            // Key hash, locals and materialized modifier are read before startReusableNode, so
            // they belong to the node about to be opened.
            int outerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            // One factory serves every node emitted here, because all of them are generic layout
            // nodes.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // getInserting() chooses between creating the node from nodeFactory and calling useNode(). The
            // same choice repeats for every nested node below.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These updater functions are fetched once and reused by every nested node, so each
            // node gets its measure policy, locals, key hash and modifier in the same order.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterCalls.set(setMeasurePolicy, composer, outerPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterCalls.set(setLocals, composer, outerLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when getInserting() holds or the stored value differs from it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
                UpdaterCalls.rememberAndApply(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterCalls.set(setModifier, composer, outerModifier);

            // Fila de 72 de alto, pulsable solo cuando hay detalle.
            Modifier heightModifier = SizeCalls.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 72);
            // When this is false, then() appends the bare modifier, so the row has no click
            // handling and onToggle is never called.
            boolean showDetails = this.showDetails;
            Modifier rowModifier = heightModifier.then(showDetails ? ClickableCalls.clickable(modifier, onToggle) : modifier);
            // These two values also set the details column's padding, which takes 16, 0, 16 and
            // 12.
            float horizontalPadding = 16;
            float verticalPadding = 12;
            Modifier paddedRow = PaddingCalls.padding(rowModifier, horizontalPadding, verticalPadding);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // With SpaceBetween, the weighted text column fills the free width and pushes the
            // amount and arrow to the end.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, paddedRow);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterCalls.set(setMeasurePolicy, composer, rowPolicy);
            UpdaterCalls.set(setLocals, composer, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                UpdaterCalls.rememberAndApply(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            UpdaterCalls.set(setModifier, composer, rowMaterialized);

            // The text column is placed first in the row, with weight(1.0F) as its modifier. The
            // amount and the arrow follow it.
            Modifier weighted = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0);
            int textKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, weighted);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterCalls.set(setMeasurePolicy, composer, textPolicy);
            UpdaterCalls.set(setLocals, composer, textLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                UpdaterCalls.rememberAndApply(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            UpdaterCalls.set(setModifier, composer, textMaterialized);

            DailyTotalEntity summary = this.summary;
            // Both dates are parsed on every composition; nothing is cached between runs.
            LocalDate date = LocalDate.parse(summary.day);
            LocalDate todayDate = LocalDate.parse(today);
            boolean isToday = Intrinsics.areEqual(date, todayDate);
            // Indexed with getValue() - 1, so Monday (1) reads index 0 and Sunday (7) reads index
            // 6. The array needs at least seven entries.
            String[] dayNames = WeekScreens.dayNames;
            String dateLabel;
            // The label ends with the day of month, then "/", then the month number, both without
            // zero padding. For example, the third of a month reads as 3, not 03.
            if (isToday) {
                dateLabel = "Hoy \u00b7 " + dayNames[date.getDayOfWeek().getValue() - 1] + " " + date.getDayOfMonth() + "/"
                        + date.getMonthValue();
            } else {
                // Yesterday is todayDate.minusDays(1). Any other date, including one after today,
                // gets only the weekday and date.
                dateLabel = Intrinsics.areEqual(date, todayDate.minusDays(1L))
                        ? "Ayer \u00b7 " + dayNames[date.getDayOfWeek().getValue() - 1] + " " + date.getDayOfMonth() + "/"
                        + date.getMonthValue()
                        : dayNames[date.getDayOfWeek().getValue() - 1] + " " + date.getDayOfMonth() + "/"
                        + date.getMonthValue();
            }
            // Typography and colour scheme are read once and reused for every text in the row.
            Typography localTypography = MaterialTheme.INSTANCE.getTypography(composer, 6);
            TextStyle dateStyle = localTypography.getTitleMedium();
            ColorScheme localColorScheme = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            TextCalls.text(dateLabel, null, ColorSchemeColors.onSurface(localColorScheme), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, dateStyle, composer, 0, 0, 65530);
            String countLabel = WeekScreens.paymentCountLabel(summary.paymentCount);
            // Without details the subtitle warns that only the summary is available; with details
            // it is just the count label.
            String subtitle = !showDetails ? countLabel + " \u00b7 solo resumen" : countLabel;
            TextStyle subtitleStyle = localTypography.getBodyMedium();
            long subtitleColor = ColorSchemeColors.onSurfaceVariant(localColorScheme);
            // Filled after the text column closes, with the whole units and the remaining cents.
            Object[] amountArgs = new Object[2];
            TextCalls.text(subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, 0, 0, 65530);
            // Closes the text column opened by the third startReusableNode().
            composer.endNode();

            // Monto en centavos mostrado como soles con dos decimales.
            Locale locale = Locale.US;
            long centsPerUnit = 100;
            // Worked example: 123456 cents gives 1234 and 56, formatted as "S/ 1,234.56".
            // Locale.US supplies the comma grouping. 5 cents gives "S/ 0.05", and 0 gives "S/
            // 0.00".
            long totalCents = summary.totalCents;
            amountArgs[0] = totalCents / centsPerUnit;
            amountArgs[1] = totalCents % centsPerUnit;
            String amount = String.format(locale, "S/ %,d.%02d", Arrays.copyOf(amountArgs, 2));
            TextStyle amountStyle = localTypography.getTitleLarge();
            // The amount colour comes from AppColors, read through ThemeLocals.localColors, not
            // from the Material colour scheme.
            TextCalls.text(amount, null, ((AppColors) composer.consume(ThemeLocals.localColors)).amountColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, composer, 0, 0, 65530);
            // This group and the endReplaceGroup() after the arrow wrap the arrow, which is present
            // or absent depending on showDetails.
            composer.startReplaceGroup(-1934174089);
            boolean expanded = this.expanded;
            if (showDetails) {
                // The two leading spaces keep the arrow apart from the amount. ▲ marks an open day
                // and ▼ a closed one.
                String arrow = expanded ? "  \u25b2" : "  \u25bc";
                TextStyle arrowStyle = localTypography.getTitleMedium();
                TextCalls.text(arrow, null, ColorSchemeColors.onSurfaceVariant(localColorScheme), 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, arrowStyle, composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            // Closes the row node, so the details column that follows is a sibling of the row
            // inside the outer column.
            composer.endNode();
            // Wrapping the optional details column in its own group lets it appear or disappear
            // without shifting the slots of the row before it.
            composer.startReplaceGroup(1213357544);
            if (expanded && showDetails) {
                Modifier detailsPadding = PaddingCalls.padding(modifier, horizontalPadding, 0.0F,
                        horizontalPadding, verticalPadding);
                MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0);
                int detailsKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
                Modifier detailsMaterialized = ComposedModifierKt.materializeModifier(composer, detailsPadding);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UpdaterCalls.set(setMeasurePolicy, composer, detailsPolicy);
                UpdaterCalls.set(setLocals, composer, detailsLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), detailsKeyHash)) {
                    UpdaterCalls.rememberAndApply(detailsKeyHash, composer, detailsKeyHash, setKeyHash);
                }
                UpdaterCalls.set(setModifier, composer, detailsMaterialized);
                Integer noChanges = 0;
                // A changed value of 0 marks none of detailsContent's inputs as known-unchanged.
                detailsContent.invoke(composer, noChanges);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the outer column opened first; it runs whether or not the details column was
            // emitted.
            composer.endNode();
        }
        // Unit is returned both after a skip and after a full composition.
        return Unit.INSTANCE;
    }
}

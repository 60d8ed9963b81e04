package app.summary;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import B.l1_2;
import B.p_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;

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

    public final boolean showDetails;
    public final Function0 onToggle;
    public final boolean expanded;
    public final DailyTotalEntity summary;
    public final String today;
    public final ComposableLambda detailsContent;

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
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The body is not run when the low two bits equal 2 and the composer may skip. In that case
        // only skipToGroupEnd() runs.
        if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            // Outer column: the day row, then the details block. Each startReplaceGroup(key) is
            // matched by a later endReplaceGroup(). Keep these pairs balanced when moving code.
            ColumnKt.Column(modifier, verticalArrangement, startAlignment, (Function3) (outerScope, c1, ch1) -> {

            // Fila de 72 de alto, pulsable solo cuando hay detalle.
            Modifier heightModifier = androidx.compose.foundation.layout.c_2.c(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 72);
            boolean showDetails = this.showDetails;
            Modifier rowModifier = heightModifier.then(showDetails ? androidx.compose.foundation.a_2.c(modifier, onToggle) : modifier);
            float horizontalPadding = 16;
            float verticalPadding = 12;
            // The side and vertical paddings are 16 and 12. The details block below reuses both
            // values.
            Modifier paddedRow = androidx.compose.foundation.layout.b_2.g(rowModifier, horizontalPadding, verticalPadding);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            DailyTotalEntity summary = this.summary;
            boolean expanded = this.expanded;
            RowKt.Row(paddedRow, Arrangement.INSTANCE.getSpaceBetween(), centerVertically, (Function3) (rowScope, c2, ch2) -> {

            // The text column is placed first in the row, weighted 1. The amount and the arrow
            // follow it.
            Modifier weighted = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            ColumnKt.Column(weighted, verticalArrangement, startAlignment, (Function3) (textScope, c3, ch3) -> {

            // Both strings must be ISO dates. LocalDate.parse throws DateTimeParseException
            // otherwise, and nothing here catches it.
            LocalDate date = LocalDate.parse(summary.day);
            LocalDate todayDate = LocalDate.parse(today);
            boolean isToday = Intrinsics.areEqual(date, todayDate);
            // getValue() runs from 1 for Monday to 7 for Sunday. So index 0 holds Monday's name,
            // and dayNames needs at least 7 entries.
            String[] dayNames = SetupPageKt.dayNames;
            String dateLabel;
            if (isToday) {
                // Day and month are not zero-padded: day 5 of month 3 gives "5/3". No year is
                // shown.
                dateLabel = "Hoy \u00b7 " + dayNames[date.getDayOfWeek().getValue() - 1] + " " + date.getDayOfMonth() + "/"
                        + date.getMonthValue();
            } else {
                // Yesterday is found with minusDays(1), so it stays correct across month and year
                // boundaries.
                dateLabel = Intrinsics.areEqual(date, todayDate.minusDays(1L))
                        ? "Ayer \u00b7 " + dayNames[date.getDayOfWeek().getValue() - 1] + " " + date.getDayOfMonth() + "/"
                        + date.getMonthValue()
                        : dayNames[date.getDayOfWeek().getValue() - 1] + " " + date.getDayOfMonth() + "/"
                        + date.getMonthValue();
            }
            TextStyle dateStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium();
            l1_2.b(dateLabel, null, p_2.q(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, dateStyle, composer, 0, 0, 65530);
            String countLabel = SetupPageKt.paymentCountLabel(summary.paymentCount);
            // Rows without details add " · solo resumen" after the payment count.
            String subtitle = !showDetails ? countLabel + " \u00b7 solo resumen" : countLabel;
            TextStyle subtitleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
            long subtitleColor = p_2.s(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            l1_2.b(subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, 0, 0, 65530);
            // Closes the text column.
            return Unit.INSTANCE;
            }, composer, 0, 0);

            // Monto en centavos mostrado como soles con dos decimales.
            Locale locale = Locale.US;
            long centsPerUnit = 100;
            long totalCents = summary.totalCents;
            Object[] amountArgs = new Object[2];
            // Example: 123456 cents gives 1234 and 56, shown as "S/ 1,234.56". Locale.US fixes the
            // comma grouping.
            amountArgs[0] = totalCents / centsPerUnit;
            amountArgs[1] = totalCents % centsPerUnit;
            String amount = String.format(locale, "S/ %,d.%02d", Arrays.copyOf(amountArgs, 2));
            TextStyle amountStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge();
            l1_2.b(amount, null, ((AppColors) composer.consume(ThemeLocals.localColors)).amountColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, composer, 0, 0, 65530);
            // This group and the endReplaceGroup() after the arrow wrap the arrow, which is present
            // or absent depending on showDetails.
            composer.startReplaceGroup(-1934174089);
            if (showDetails) {
                String arrow = expanded ? "  \u25b2" : "  \u25bc";
                TextStyle arrowStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium();
                l1_2.b(arrow, null, p_2.s(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, arrowStyle, composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            // Closes the row. The details block below is therefore a sibling of the row inside the
            // outer column.
            return Unit.INSTANCE;
            }, composer, 0, 0);
            composer.startReplaceGroup(1213357544);
            // Details need both flags. expanded on its own shows nothing.
            if (expanded && showDetails) {
                // horizontalPadding is given on both sides and verticalPadding last, with 0 in
                // between.
                Modifier detailsPadding = androidx.compose.foundation.layout.b_2.j(modifier, horizontalPadding, 0.0F,
                        horizontalPadding, verticalPadding);
                ColumnKt.Column(detailsPadding, verticalArrangement, startAlignment, (Function3) (detailsScope, c4, ch4) -> {
                Integer noChanges = 0;
                // detailsContent always receives 0 as its second argument.
                detailsContent.invoke(composer, noChanges);
                return Unit.INSTANCE;
                }, composer, 0, 0);
            }
            composer.endReplaceGroup();
            // Closes the outer column opened at the start.
            return Unit.INSTANCE;
            }, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}

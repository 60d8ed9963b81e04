/*
 * Draws the week summary and its parts as Compose functions called in compiled form, with composer
 * and changed flags passed by hand. WeekScreen sums the daily totals, groups the full payment list
 * by day key, keeps the opened days in remembered state and hands all of it to
 * SummaryScreenContent. DayRow draws one day's card, and the restartable parts register a restart
 * lambda when endRestartGroup returns a scope. dayNames and paymentCountLabel are also used by the
 * share text and the home cards.
 */
package app.summary;

import foundation.ShapeCalls;
import material3.ColorSchemeColors;
import material3.SurfaceCalls;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.data.dao.DailyTotalEntity;
import app.data.dao.PaymentEntity;
import app.home.ForwardingComposable;
import app.ui.payments.PaymentViews;
import data.DateUtils;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The week screen and its rows, in the form their callers use (composer and changed ints passed in).
 */
public final class WeekScreens {

    /** Day names, Monday first (DayOfWeek.getValue() - 1). */
    public static final String[] dayNames = {"Lunes", "Martes", "Miércoles", "Jueves", "Viernes", "Sábado", "Domingo"};

    private WeekScreens() {
    }

    /** "1 pago", otherwise "N pagos". */
    public static String paymentCountLabel(int count) {
        // Any count other than 1 takes the plural, so 0 gives "0 pagos" and 2 gives "2 pagos".
        return count == 1 ? "1 pago" : count + " pagos";
    }

    /** The week: its total, a row per day that opens to the day's payments, back and share. */
    public static void WeekScreen(List days, List all, Function1 walletName, Function0 onBack, Function0 onShare, Composer composer,
            int changed) {
        // This group stays open until the endRestartGroup at the end, so no return may come
        // between them.
        composer = composer.startRestartGroup(1722113551);
        long total = 0;
        int count = 0;
        // The totals come from the daily summaries, not the payment list, the same sums the share
        // text and the home week card make.
        for (Object d : days) {
            total += ((DailyTotalEntity) d).totalCents;
            count += ((DailyTotalEntity) d).paymentCount;
        }
        Map<String, List> byDay = new LinkedHashMap<>();
        // LinkedHashMap keeps days in the order their first payment appears, and each day's
        // payments keep list order.
        for (Object p : all) {
            byDay.computeIfAbsent(DateUtils.dayKey(((PaymentEntity) p).receivedAt), k -> new ArrayList()).add(p);
        }
        String today = DateUtils.dayKey(System.currentTimeMillis());
        Object expanded = composer.rememberedValue();
        // Created once for this slot with an empty set; the structural policy treats writing an
        // equal set as no change.
        if (expanded == Composer.Companion.getEmpty()) {
            expanded = SnapshotStateKt.mutableStateOf(SetsKt.emptySet(), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(expanded);
        }
        BackHandlerKt.BackHandler(true, onBack, composer, 0, 0);
        new SummaryScreenContent(count, total, onBack, onShare, walletName, (MutableState) expanded, today, days, byDay)
                .invoke(composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The restart lambda is given the raw inputs and changed, not the totals, today or the
        // byDay map.
        if (scope != null) scope.updateScope(new SummaryCardContent(days, all, walletName, onBack, onShare, changed));
    }

    /** A day's card: its summary row, and its payments when opened. */
    public static void DayRow(DailyTotalEntity day, String today, boolean expanded, boolean showDetails, Function0 onToggle,
            ComposableLambda details, Composer composer, int changed) {
        composer = composer.startRestartGroup(1722117423);
        // The card fills the width with 18 rounded corners; its content lambda is remembered under
        // its own key and gets the toggle, flags, day, today and details slot.
        SurfaceCalls.surface(SizeKt.fillMaxWidth(Modifier.Companion, 1f), ShapeCalls.roundedCornerShape(18), ColorSchemeColors.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                (Function2) ComposableLambdaKt.rememberComposableLambda(1722118384, true,
                        new DailySummaryContent(showDetails, onToggle, expanded, day, today, details), composer, 54),
                composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new PaymentRowContent(day, today, expanded, showDetails, onToggle, details, changed));
    }

    /** One payment inside an opened day. */
    public static void PaymentItem(PaymentEntity payment, String walletName, Composer composer, int changed) {
        PaymentViews.DayPayment(payment, walletName, composer, 0);
    }

    /** The home card of the newest payment. */
    public static void lastPaymentCard(PaymentEntity payment, String walletName, Composer composer, int changed) {
        composer = composer.startRestartGroup(1722125167);
        PaymentViews.LastPayment(payment, walletName, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // ForwardingComposable is also built by PaymentScreens with 0 to 2 as its second argument;
        // this restart passes 3 with the payment and wallet name.
        if (scope != null) scope.updateScope(new ForwardingComposable(changed, 3, payment, walletName));
    }
}

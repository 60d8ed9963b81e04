package app.days;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.dao.DailyTotalEntity;
import app.summary.PaymentItemsContent;
import app.summary.WeekScreens;
import app.summary.ToggleDayExpandedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The week list's row for day i: its card, opened when the day is in expandedDays; a day with stored
 * payments can open to them, a day without shows its summary only.
 */
public final class DayItemContent implements Function4 {
    public final List days;
    public final Map byDay;
    public final String today;
    public final MutableState expandedDays;
    public final Function1 walletName;

    public DayItemContent(List days, Map byDay, String today, MutableState expandedDays, Function1 walletName) {
        this.days = days;
        this.byDay = byDay;
        this.today = today;
        this.expandedDays = expandedDays;
        this.walletName = walletName;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        DailyTotalEntity day = (DailyTotalEntity) days.get((Integer) index);
        List payments = (List) byDay.get(day.day);
        if (payments == null) {
            payments = Collections.emptyList();
        }
        boolean expanded = ((Set) expandedDays.getValue()).contains(day.day);
        WeekScreens.DayRow(day, today, expanded, !payments.isEmpty(), new ToggleDayExpandedAction(expanded, day, expandedDays),
                ComposableLambdaKt.rememberComposableLambda(-1160218513, true, new PaymentItemsContent(payments, walletName), composer, 54),
                composer, 0);
        return Unit.INSTANCE;
    }
}

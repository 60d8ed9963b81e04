/*
 * Builds the shareable week summary text from daily totals: days are sorted newest first, each
 * becomes one line with weekday, day/month, amount and payment count, and their cents and counts
 * are summed into the closing total line.
 */
package app.share;

import java.time.LocalDate;
import java.util.List;

import app.data.dao.DailyTotalEntity;
import app.summary.DayDescendingComparator;
import app.summary.WeekScreens;
import app.ui.payments.PaymentScreens;
import kotlin.collections.CollectionsKt;

/**
 * The week summary as plain text for sharing: a line per day, newest first, then the total.
 */
public final class ShareFormatter {
    public static final ShareFormatter INSTANCE = new ShareFormatter();

    private ShareFormatter() {
    }

    public static String format(List days) {
        StringBuilder sb = new StringBuilder("Resumen de pagos de la semana\n");
        long total = 0;
        int count = 0;
        // sortedWith returns a new list, so the caller's list keeps its order; each day string
        // must be ISO yyyy-MM-dd or LocalDate.parse throws.
        for (Object entry : CollectionsKt.sortedWith(days, new DayDescendingComparator(0))) {
            DailyTotalEntity day = (DailyTotalEntity) entry;
            LocalDate date = LocalDate.parse(day.day);
            // getValue() runs from 1 for Monday to 7 for Sunday, so minus one indexes dayNames 0
            // to 6.
            sb.append('\n').append(WeekScreens.dayNames[date.getDayOfWeek().getValue() - 1]).append(' ')
                    .append(date.getDayOfMonth()).append('/').append(date.getMonthValue()).append(": ")
                    .append(PaymentScreens.formatAmount(day.totalCents)).append(" (")
                    .append(WeekScreens.paymentCountLabel(day.paymentCount)).append(')');
            total += day.totalCents;
            count += day.paymentCount;
        }
        // With no days the text is the heading, this notice and "Total: S/ 0.00 (0 pagos)".
        if (days.isEmpty()) {
            sb.append("\nAún no hay pagos esta semana.");
        }
        return sb.append("\n\nTotal: ").append(PaymentScreens.formatAmount(total)).append(" (")
                .append(WeekScreens.paymentCountLabel(count)).append(')').toString();
    }
}

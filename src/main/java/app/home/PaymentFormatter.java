/*
 * Turns payment times and details into display text, using the zone from DateUtils. formatTime
 * converts epoch milliseconds to HH:mm, and both describePayment and relativeTime build on it.
 * relativeTime adds elapsed-time wording when both times share a day key, and shows the day and
 * time otherwise.
 */
package app.home;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import data.DateUtils;
import app.data.dao.PaymentEntity;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import app.ui.payments.PaymentScreens;

public final class PaymentFormatter {
    public static final DateTimeFormatter DAY_FORMAT = DateTimeFormatter.ofPattern("dd/MM");
    public static final PaymentFormatter INSTANCE = new PaymentFormatter();
    public static final Object LABELS = MapsKt.mapOf(new Pair("securityCode", "Cód. de seguridad"), new Pair("operationCode", "Operación"), new Pair("bank", "Banco"));
    public static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm");

    /**
     * A static helper that still takes the instance as its first argument; its getClass call
     * throws a NullPointerException when that instance is null.
     */
    public static String formatTime(PaymentFormatter paymentFormatter, long time) {
        ZoneId zoneId = DateUtils.zone;
        paymentFormatter.getClass();
        Intrinsics.checkNotNullParameter(zoneId, "zone");
        // Epoch milliseconds become a zoned time in DateUtils.zone before the HH:mm formatter is
        // applied.
        ZonedDateTime zonedTime = Instant.ofEpochMilli(time).atZone(zoneId);
        String formatted = TIME_FORMAT.format(zonedTime);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    /**
     * Builds "Pago de <amount> de <name>, por <wallet>, a las <HH:mm>", where the amount and name
     * come from PaymentScreens formatters and the time from receivedAt.
     */
    public final String describePayment(PaymentEntity payment, String walletName) {
        Intrinsics.checkNotNullParameter(payment, "p");
        Intrinsics.checkNotNullParameter(walletName, "walletName");
        StringBuilder sb = new StringBuilder("Pago de ");
        sb.append(PaymentScreens.formatAmount(payment.amountCents));
        sb.append(" de ");
        sb.append(PaymentScreens.formatName(payment.senderName));
        sb.append(", por ");
        sb.append(walletName);
        sb.append(", a las ");
        sb.append(formatTime(this, payment.receivedAt));
        return sb.toString();
    }

    /** Same day: time and how long ago; otherwise day and time. */
    public final String relativeTime(long now, long time) {
        String ago;
        // Elapsed wording is used only when dayKey gives equal keys for both instants.
        if (DateUtils.dayKey(now).equals(DateUtils.dayKey(time))) {
            String formattedTime = formatTime(this, time);
            // Integer division truncates to whole minutes, and max turns a time later than now
            // into 0. For example, a gap of 150000 ms gives 2, so the text is "hace 2 min".
            long elapsedMinutes = Math.max(0, (now - time) / 60000);
            if (elapsedMinutes < 1) {
                ago = "hace un momento";
            } else if (elapsedMinutes < 60) {
                StringBuilder sb = new StringBuilder("hace ");
                sb.append(elapsedMinutes);
                sb.append(" min");
                ago = sb.toString();
            } else if (elapsedMinutes < 1440) {
                long hours = elapsedMinutes / 60;
                long minutes = elapsedMinutes % 60;
                if (minutes == 0) {
                    StringBuilder sb = new StringBuilder("hace ");
                    sb.append(hours);
                    sb.append(" h");
                    ago = sb.toString();
                } else {
                    StringBuilder sb = new StringBuilder("hace ");
                    sb.append(hours);
                    sb.append(" h ");
                    sb.append(minutes);
                    sb.append(" min");
                    ago = sb.toString();
                }
            } else {
                // 1440 minutes or more gives whole days. For example, 3000 gives 2 and the text
                // "hace 2 días"; exactly 1 day uses the singular text.
                long days = elapsedMinutes / 1440;
                if (days == 1) {
                    ago = "hace 1 día";
                } else {
                    StringBuilder sb = new StringBuilder("hace ");
                    sb.append(days);
                    sb.append(" días");
                    ago = sb.toString();
                }
            }
            return formattedTime + " · " + ago;
        }
        // A different day shows dd/MM then HH:mm with no elapsed part, both in DateUtils.zone.
        String formattedDay = DAY_FORMAT.format(Instant.ofEpochMilli(time).atZone(DateUtils.zone));
        return formattedDay + " · " + formatTime(this, time);
    }
}

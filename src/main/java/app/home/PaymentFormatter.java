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
    /**
     * Spanish display labels for three keys.
     */
    public static final Object LABELS = MapsKt.mapOf(new Pair("securityCode", "Cód. de seguridad"), new Pair("operationCode", "Operación"), new Pair("bank", "Banco"));
    public static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm");

    /**
     * Formats a time in the 24-hour clock in DateUtils.zone. For example, 14:05 local becomes
     * "14:05".
     */
    public static String formatTime(PaymentFormatter paymentFormatter, long time) {
        ZoneId zoneId = DateUtils.zone;
        paymentFormatter.getClass();
        Intrinsics.checkNotNullParameter(zoneId, "zone");
        ZonedDateTime zonedTime = Instant.ofEpochMilli(time).atZone(zoneId);
        String format = TIME_FORMAT.format(zonedTime);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Builds the spoken summary "Pago de <amount> de <sender>, por <walletName>, a las HH:mm".
     * Throws if either argument is null.
     */
    public final String describePayment(PaymentEntity paymentEntity, String str) {
        Intrinsics.checkNotNullParameter(paymentEntity, "p");
        Intrinsics.checkNotNullParameter(str, "walletName");
        StringBuilder sb = new StringBuilder("Pago de ");
        sb.append(PaymentScreens.formatAmount(paymentEntity.amountCents));
        sb.append(" de ");
        sb.append(PaymentScreens.formatName(paymentEntity.senderName));
        sb.append(", por ");
        sb.append(str);
        sb.append(", a las ");
        sb.append(formatTime(this, paymentEntity.receivedAt));
        return sb.toString();
    }

    /** Same day: time and how long ago; otherwise day and time. */
    public final String relativeTime(long now, long time) {
        String str;
        // Both instants are compared by DateUtils.dayKey, so "same day" follows that key, not a
        // 24-hour window.
        if (DateUtils.dayKey(now).equals(DateUtils.dayKey(time))) {
            String formattedTime = formatTime(this, time);
            // The gap is clamped at 0, so a time later than now reads "hace un momento". Integer
            // division truncates, so 119 seconds counts as 1 min.
            long max = Math.max(0, (now - time) / 60000);
            if (max < 1) {
                str = "hace un momento";
            } else if (max < 60) {
                StringBuilder sb = new StringBuilder("hace ");
                sb.append(max);
                sb.append(" min");
                str = sb.toString();
            } else if (max < 1440) {
                long hours = max / 60;
                long minutes = max % 60;
                if (minutes == 0) {
                    StringBuilder sb2 = new StringBuilder("hace ");
                    sb2.append(hours);
                    sb2.append(" h");
                    str = sb2.toString();
                } else {
                    StringBuilder sb3 = new StringBuilder("hace ");
                    sb3.append(hours);
                    sb3.append(" h ");
                    sb3.append(minutes);
                    sb3.append(" min");
                    str = sb3.toString();
                }
            } else {
                long days = max / 1440;
                if (days == 1) {
                    str = "hace 1 día";
                } else {
                    StringBuilder sb4 = new StringBuilder("hace ");
                    sb4.append(days);
                    sb4.append(" días");
                    str = sb4.toString();
                }
            }
            return formattedTime + " · " + str;
        }
        // On a different day the result is day/month, then the time, joined by " · ".
        String format = DAY_FORMAT.format(Instant.ofEpochMilli(time).atZone(DateUtils.zone));
        return format + " · " + formatTime(this, time);
    }
}

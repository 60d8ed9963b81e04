package data

import java.time.Instant
import java.time.ZoneId

/** Days are counted in Peru's time zone (amounts are in soles). */
object DateUtils {
    @JvmField
    val zone: ZoneId = ZoneId.of("America/Lima")

    /** The ISO day (yyyy-MM-dd) of an instant, the key of daily_totals. */
    @JvmStatic
    fun dayKey(millis: Long): String = Instant.ofEpochMilli(millis).atZone(zone).toLocalDate().toString()
}

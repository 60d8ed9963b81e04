/*
 * Listens to notifications posted by other apps, matches those from known wallet packages against
 * per-wallet regex rules to get a sender and an amount in cents, then stores each matched payment
 * and announces it by voice. Each notification is copied into a NotificationData on the callback
 * thread and processed on an IO coroutine that loads the wallet catalog and repository through
 * WalletLoader. While connected, the service shows an ongoing low-importance notification and
 * tries to run in the foreground. On disconnect it removes that notification and asks for a
 * rebind. ServiceState.connected mirrors the connection, and onDestroy releases the coroutine
 * scope and the text-to-speech engine.
 */
package pe.zalrerel.app.notif

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import voice.VoiceAnnouncer
import foreground.ForegroundNotifier
import wallet.NotificationData
import wallet.PaymentRecord
import app.background.WalletLoader
import announcement.buildPaymentAnnouncement
import pe.zalrerel.app.MainActivity
import pe.zalrerel.app.R
import androidx.room.withTransaction
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import java.math.BigDecimal

class ZalreRelNotificationListener : NotificationListenerService() {
    /**
     * SupervisorJob keeps one failed processing coroutine from cancelling the others, and
     * Dispatchers.IO keeps database work off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Set in onCreate, which runs before any listener callback, so processNotification and
     * onDestroy can use it.
     */
    lateinit var voice: VoiceAnnouncer

    override fun onCreate() {
        super.onCreate()
        voice = VoiceAnnouncer(this)
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        ServiceState.connected.value = true
        Log.i("ZalreRelListener", "Servicio conectado")

        // Any failure while building the channel or going foreground is only logged, so the
        // listener stays connected and keeps processing notifications without the foreground
        // state.
        try {
            val manager = getSystemService(NotificationManager::class.java)!!
            manager.createNotificationChannel(
                NotificationChannel(
                    "avisos_activos",
                    "Avisos de pago activos",
                    NotificationManager.IMPORTANCE_LOW,
                ).apply { setShowBadge(false) }
            )
            // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions; tapping
            // the ongoing notification opens MainActivity.
            val opener = PendingIntent.getActivity(
                this, 0, Intent(this, MainActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE,
            )
            val standby = Notification.Builder(this, "avisos_activos")
                // App's own notification icon resource
                .setSmallIcon(R.drawable.ic_stat_notify)
                .setContentTitle("YaCobré")
                .setContentText("Avisos de pago activos")
                .setContentIntent(opener)
                .setOngoing(true)
                .build()
            // On Android 14 and newer, promotion goes through ForegroundNotifier; older versions
            // call startForeground directly with notification id 1001.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ForegroundNotifier.promote(this, standby)
            } else {
                startForeground(1001, standby)
            }
            Log.i("ZalreRelListener", "Servicio en primer plano")
        } catch (e: Exception) {
            Log.w("ZalreRelListener", "No se pudo pasar a primer plano", e)
        }
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        ServiceState.connected.value = false
        // Removes the ongoing standby notification, because listening has stopped.
        stopForeground(STOP_FOREGROUND_REMOVE)
        Log.w("ZalreRelListener", "Servicio desconectado; pidiendo reconexión")
        // Asks the system to bind this listener again, so payment capture resumes without the user
        // reopening the app.
        requestRebind(ComponentName(this, ZalreRelNotificationListener::class.java))
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // Skips this app's own notifications, including the ongoing standby one.
        if (sbn.packageName == packageName) return
        // Notifications without extras have no title or text to parse.
        val extras = sbn.notification?.extras ?: return
        val sourceNotification = NotificationData(
            packageName = sbn.packageName,
            title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString(),
            text = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString(),
            bigText = extras.getCharSequence(Notification.EXTRA_BIG_TEXT)?.toString(),
            subText = extras.getCharSequence(Notification.EXTRA_SUB_TEXT)?.toString(),
        )
        // postTime is read from sbn when the coroutine runs and is passed on as the payment's
        // received time.
        scope.launch {
            processNotification(
                notification = sourceNotification,
                receivedAt = sbn.postTime,
            )
        }
    }

    private companion object {
        /**
         * Case-insensitive check used only in capture mode to decide whether an unparsed
         * notification looks payment-related enough to save.
         */
        private val paymentPattern = Regex("(?i)(S/|soles|pago|yape|plin|transferencia|te envi|te yape|recibiste|dep[óo]sito)")

        // Converts amounts such as "1.234,50", "1,234.50" or "12.5" to cents. The last
        // separator counts as decimal point only when one or two digits follow it.
        private fun parseAmountMinor(raw: String): Long? {
            val cleaned = raw.trimEnd('.', ',')
            if (cleaned.isEmpty()) return null
            // The later of the last dot and last comma is taken as the candidate decimal point;
            // for "1,234" it sits at index 1 with 3 digits after it, so both separators are
            // dropped and the result is 123400.
            val separator = maxOf(cleaned.lastIndexOf('.'), cleaned.lastIndexOf(','))
            val decimals = cleaned.length - separator - 1
            val normalized = if (separator >= 0 && decimals in 1..2) {
                cleaned.substring(0, separator).replace(".", "").replace(",", "") +
                    "." + cleaned.substring(separator + 1)
            } else {
                cleaned.replace(".", "").replace(",", "")
            }
            // Text that is not a number, such as leftover currency symbols, throws
            // NumberFormatException, and a value too large for a Long throws ArithmeticException;
            // both give null.
            return try {
                BigDecimal(normalized).movePointRight(2).longValueExact()
            } catch (e: ArithmeticException) {
                null
            } catch (e: NumberFormatException) {
                null
            }
        }
    }

    private suspend fun processNotification(notification: NotificationData, receivedAt: Long) {
        val catalog = WalletLoader.load(this)
        val repository = WalletLoader.repository(this)
        // Only packages listed in the catalog are parsed. Rules are tried in order and the first
        // rule that yields a valid payment wins.
        val payment = catalog.walletsByPackage[notification.packageName]?.let { wallet ->
            wallet.rules.firstNotNullOfOrNull { rule ->
                val candidates = when (rule.source) {
                    "title" -> listOfNotNull(notification.title)
                    "bigText" -> listOfNotNull(notification.bigText)
                    "any" -> listOfNotNull(notification.text, notification.bigText, notification.title)
                    else -> listOfNotNull(notification.text, notification.bigText)
                }
                // Candidates are tried in the listed order. For source "any", text is checked
                // before bigText and title, and any other unknown source falls back to text then
                // bigText.
                candidates.filterNot { it.isBlank() }.firstNotNullOfOrNull { candidate ->
                    val match = rule.regex.find(candidate.trim()) ?: return@firstNotNullOfOrNull null
                    val groups = match.groups
                    val sender = groups["sender"]?.value?.trim() ?: ""
                    val amountMinor = groups["amount"]?.let { parseAmountMinor(it.value.trim()) }
                    // A match is kept only with a non-empty sender and a positive amount;
                    // otherwise the next candidate or rule is tried.
                    if (amountMinor != null && sender.isNotEmpty() && amountMinor > 0L) {
                        PaymentRecord(
                            walletName = wallet.definition.id,
                            sender = sender,
                            amountMinor = amountMinor,
                            metadata = rule.groupNames.mapNotNull { groupName ->
                                groups[groupName]?.value
                                    ?.trim()
                                    ?.takeIf(String::isNotEmpty)
                                    ?.let { value -> groupName to value }
                            }.toMap(),
                        )
                    } else {
                        null
                    }
                }
            }
        }

        // Solo el modo captura persiste avisos no parseados. El flujo normal
        // conserva únicamente los pagos ya interpretados por los patrones.
        if (getSharedPreferences("zalrerel_prefs", MODE_PRIVATE).getBoolean("capture_mode", false)) {
            // subText is included here for the keyword check, but only title and text are passed
            // to saveRawNotification.
            val source = listOfNotNull(
                notification.title,
                notification.text,
                notification.bigText,
                notification.subText,
            ).joinToString(" ")
            if (source.contains(paymentPattern)) {
                // Records whether the same notification also produced a parsed payment, so
                // captured samples can be told apart.
                val processed = payment != null
                repository.database.withTransaction {
                    repository.notifications.saveRawNotification(
                        packageName = notification.packageName,
                        title = notification.title,
                        text = notification.text,
                        sourceDate = receivedAt,
                        capturedAt = System.currentTimeMillis(),
                        processed = processed,
                    )
                }
            }
        }
        // When no rule matched, processing stops here, after any capture-mode save.
        if (payment == null) return

        // The readable fields are joined with " | " and stored with the payment as its raw source
        // text.
        val raw = listOfNotNull(notification.title, notification.text, notification.bigText).joinToString(" | ")
        val savedAt = System.currentTimeMillis()
        val persisted = repository.database.withTransaction {
            repository.payments.recordAndQueue(payment, receivedAt, raw, savedAt)
        }
        Log.i("ZalreRelListener", "Pago ${payment.walletName} ${payment.amountMinor} guardado=$persisted")
        // The voice announcement happens only when recordAndQueue reports true.
        if (persisted) {
            val walletName = payment.walletName
            // Falls back to the wallet id when the catalog has no wallet or no spoken name for it.
            val display = catalog.findWallet(walletName)?.spokenName ?: walletName
            voice.speak(buildPaymentAnnouncement(display, payment.sender, payment.amountMinor))
        }
    }

    override fun onDestroy() {
        ServiceState.connected.value = false
        voice.tts.stop()
        voice.tts.shutdown()
        // Cancelling the scope stops any processing still in flight, so no payment is spoken after
        // the text-to-speech engine is shut down.
        scope.cancel()
        super.onDestroy()
    }
}

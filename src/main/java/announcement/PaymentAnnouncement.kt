package announcement

/** The sentence spoken for a stored payment, e.g. "Yape: Ana Díaz te pagó 25 soles con 50 céntimos". */
fun buildPaymentAnnouncement(display: String, sender: String, amountMinor: Long): String {
    val soles = amountMinor / 100
    val cents = amountMinor % 100
    val amount = (if (soles == 1L) "1 sol" else "$soles soles") + (if (cents > 0) " con $cents céntimos" else "")
    return "$display: $sender te pagó $amount"
}

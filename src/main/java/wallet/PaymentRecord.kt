package wallet

/** A payment read from a notice: the wallet id, who paid, the amount in cents and the rule's other named groups. */
data class PaymentRecord(
    val walletName: String,
    val sender: String,
    val amountMinor: Long,
    val metadata: Map<String, String>,
)

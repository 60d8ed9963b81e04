package wallet

/** The fields of a posted notice that the wallet rules read. */
data class NotificationData(
    val packageName: String,
    val title: String?,
    val text: String?,
    val bigText: String?,
    val subText: String?,
)

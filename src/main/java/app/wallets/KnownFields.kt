package app.wallets

/** The notice fields a rule may read. */
object KnownFields {
    @JvmField
    val FIELDS: Set<String> = setOf("text", "title", "bigText", "any")
}

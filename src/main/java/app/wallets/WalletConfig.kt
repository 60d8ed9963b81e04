package app.wallets

/** One wallet of wallets.json. */
class WalletConfig(
    @JvmField val id: String,
    @JvmField val displayName: String,
    @JvmField val spokenName: String,
    @JvmField val color: String,
    @JvmField val packages: List<String>,
    @JvmField val rules: List<WalletRule>,
)

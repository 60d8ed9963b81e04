package app.wallets

/** The wallet catalog built from wallets.json, looked up by package (to read notices) and by id (to name payments). */
class WalletCatalog(wallets: List<WalletConfig>) {

    /** A rule ready to match: the field it reads, the compiled pattern and its named groups. */
    class CompiledRule(@JvmField val source: String, @JvmField val regex: Regex, @JvmField val groupNames: List<String>)

    class CompiledWallet(@JvmField val definition: WalletConfig, @JvmField val rules: List<CompiledRule>)

    @JvmField
    val walletsByPackage: Map<String, CompiledWallet>

    private val byId: Map<String, WalletConfig> = wallets.associateBy { it.id }

    init {
        val byPackage = LinkedHashMap<String, CompiledWallet>()
        for (wallet in wallets) {
            val compiled = CompiledWallet(wallet, wallet.rules.map { rule ->
                CompiledRule(rule.field, Regex(rule.pattern), groupName.findAll(rule.pattern).map { it.groupValues[1] }.toList())
            })
            // A package listed by two wallets stays with the first.
            for (pkg in wallet.packages) byPackage.putIfAbsent(pkg, compiled)
        }
        walletsByPackage = byPackage
    }

    fun findWallet(id: String): WalletConfig? = byId[id]

    private companion object {
        val groupName = Regex("""\(\?<([a-zA-Z][a-zA-Z0-9]*)>""")
    }
}

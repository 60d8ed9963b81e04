package app.wallets

/** One rule of wallets.json: which field of the notice it reads and the pattern with (?<sender>) and (?<amount>). */
class WalletRule(@JvmField val field: String, @JvmField val pattern: String)

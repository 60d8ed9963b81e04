package app.background

import androidx.compose.ui.graphics.Color
import app.wallets.WalletCatalog
import pe.zalrerel.app.MainActivity

/**
 * HomeScreen's walletColor: a wallet id to the Compose [Color] of its WalletConfig.color, or
 * "#444444" for an id the catalog does not know.
 */
class WalletColorResolver(activity: MainActivity, val catalog: WalletCatalog) : (Any?) -> Any {
    override fun invoke(id: Any?): Any =
        Color(android.graphics.Color.parseColor(catalog.findWallet(id as String)?.color ?: "#444444"))
}

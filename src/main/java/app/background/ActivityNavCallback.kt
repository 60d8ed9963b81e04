package app.background

import androidx.compose.ui.graphics.Color
import app.wallets.NavActions
import pe.zalrerel.app.MainActivity

/**
 * HomeScreen's walletColor: a wallet id to the Compose [Color] of its WalletConfig.color, or
 * "#444444" for an id the catalog does not know.
 */
class ActivityNavCallback(activity: MainActivity, val catalog: NavActions) : (Any?) -> Any {
    override fun invoke(id: Any?): Any =
        Color(android.graphics.Color.parseColor(catalog.findWallet(id as String)?.color ?: "#444444"))
}

package app.ui.payments

import androidx.compose.runtime.Composer
import app.home.HomeUiState

/** The home screen as SetupScreen calls it, with the composer passed in; PaymentScreens.HomeScreen draws it. */
fun HomeScreen(
    state: HomeUiState,
    walletName: (Any?) -> Any?,
    walletColor: (Any?) -> Any?,
    onListener: () -> Unit,
    onWeek: () -> Unit,
    onShare: () -> Unit,
    onSecurity: () -> Unit,
    onGuide: () -> Unit,
    showBatteryHint: Boolean,
    onDismissBatteryHint: () -> Unit,
    slot: ((Composer, Int) -> Unit)?,
    composer: Composer,
    changed: Int,
    default: Int,
) = PaymentScreens.HomeScreen(
    state, walletName, walletColor, onListener, onWeek, onShare, onSecurity, onGuide, showBatteryHint, onDismissBatteryHint, slot,
    composer, changed, default,
)

package app.ui.payments

import androidx.compose.runtime.Composer
import app.home.HomeUiState

/** The home screen as SetupScreen calls it, with the composer passed in; PaymentScreens.HomeScreen draws it. */
fun HomeScreen(
    state: HomeUiState,
    walletName: (Any?) -> Any?,
    walletColor: (Any?) -> Any?,
    onStep13: () -> Unit,
    onStep14: () -> Unit,
    onShare: () -> Unit,
    onStep0: () -> Unit,
    onStep1: () -> Unit,
    showBatteryHint: Boolean,
    onDismissBatteryHint: () -> Unit,
    slot: ((Composer, Int) -> Unit)?,
    composer: Composer,
    changed: Int,
    default: Int,
) = PaymentScreens.HomeScreen(
    state, walletName, walletColor, onStep13, onStep14, onShare, onStep0, onStep1, showBatteryHint, onDismissBatteryHint, slot,
    composer, changed, default,
)

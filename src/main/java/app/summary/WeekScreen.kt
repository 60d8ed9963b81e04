package app.summary

import androidx.compose.runtime.Composer

/** The week screen (days: DailyTotalEntity, all: PaymentEntity) as SetupScreen calls it, with the composer passed in; WeekScreens.WeekScreen draws it. */
fun WeekScreen(
    days: List<*>,
    all: List<*>,
    walletName: (Any?) -> Any?,
    onBack: () -> Unit,
    onShare: () -> Unit,
    composer: Composer,
    changed: Int,
) = WeekScreens.WeekScreen(days, all, walletName, onBack, onShare, composer, changed)

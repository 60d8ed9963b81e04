package app.summary

import androidx.compose.runtime.Composer

/** The week screen (days: DailyTotalEntity, all: PaymentEntity) as SetupScreen calls it, with the composer passed in; SetupPageKt.SummaryCard draws it. */
fun SetupPage(
    days: List<*>,
    all: List<*>,
    walletName: (Any?) -> Any?,
    onBack: () -> Unit,
    onShare: () -> Unit,
    composer: Composer,
    changed: Int,
) = SetupPageKt.SummaryCard(days, all, walletName, onBack, onShare, composer, changed)

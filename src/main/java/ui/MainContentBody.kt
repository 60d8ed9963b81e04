/*
 * Gathers the state SetupScreen needs and composes it inside AppTheme. Home UI state is mirrored
 * from the view model's flow, the current step survives recreation through rememberSaveable, and
 * the manual marks and battery hint are read from the zalrerel_prefs file when first composed.
 * Each resume rechecks notice access and battery optimisation and bumps a counter passed to
 * SetupScreen.
 */
package ui

import android.content.Context
import android.os.PowerManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.background.SetupActions
import app.background.SetupScreen
import app.background.StartupAction
import app.checklist.ChecklistHelper
import app.checklist.ChecklistKind
import app.data.dao.PaymentRepository
import app.wallets.WalletCatalog
import pe.zalrerel.app.MainActivity
import theme.AppTheme

/**
 * The app theme around SetupScreen and its step router, fed by the home view model, the marks and
 * the battery hint stored in the preferences, and what is read again on each resume (notice access,
 * battery optimisation, the checklist's version).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MainContentBody(activity: MainActivity, catalog: WalletCatalog, repository: PaymentRepository) {
    val viewModel = activity.viewModel.value
    // Seeded with the flow's current value so the first frame has data; the effect, restarted only
    // if viewModel changes, copies each later emission.
    val homeState = remember { mutableStateOf(viewModel.uiState.value) }
    LaunchedEffect(viewModel) { viewModel.uiState.collect { homeState.value = it } }
    val stepState = rememberSaveable { StartupAction(activity, 0).invoke() as MutableState<String> }
    val prefs = activity.getSharedPreferences("zalrerel_prefs", Context.MODE_PRIVATE)
    val manualDoneState = remember {
        // A missing set reads as empty, and a stored name that matches no ChecklistKind is
        // dropped.
        val saved = prefs.getStringSet("setup_manual", null).orEmpty()
        mutableStateOf(ChecklistKind.values().filter { it.name in saved }.toSet())
    }
    val batteryHintDismissedState = remember { mutableStateOf(prefs.getBoolean("battery_hint_off", false)) }
    val batteryHintNeededState = remember { mutableStateOf(false) }
    val resumeCount = remember { mutableIntStateOf(0) }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // Access counts as connected only if this package is among the enabled listener packages.
        viewModel.connectionState.value =
            NotificationManagerCompat.getEnabledListenerPackages(activity).contains(activity.packageName)
        batteryHintNeededState.value = !activity.getSystemService(PowerManager::class.java)!!
            .isIgnoringBatteryOptimizations(activity.packageName)
        // Bumped after both checks so each resume, e.g. returning from system settings, hands
        // SetupScreen a new count.
        resumeCount.intValue++
    }
    val checks = remember { ChecklistHelper(activity) }
    val onDone = remember { SetupActions(activity, stepState, 0) as () -> Unit }
    AppTheme {
        SetupScreen(catalog, activity, repository, checks, onDone, stepState, homeState, resumeCount,
            manualDoneState, batteryHintNeededState, batteryHintDismissedState)(currentComposer, 0)
    }
}

/*
 * Chooses and renders the app's top-level screen inside a Jetpack Compose composition. A PIN
 * unlock screen wins when the activity is locked and a PIN hash is stored; otherwise the string in
 * stepState picks the weekly summary, PIN create/change/remove, security settings or the setup
 * checklist, with the home screen as the fallback. Every piece of state arrives from the caller as
 * a MutableState holder, and the screens change it only through callbacks built here. Each
 * callback is cached in the slot table through rememberedValue/updateRememberedValue and rebuilt
 * only when one of its keys reports a change, so the order of these calls must stay fixed on every
 * pass. The file-level suppressions let the code reach internal Compose runtime members and cast
 * remembered Any? slots to function types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.background

import android.content.Context
import android.os.Build
import android.os.PowerManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.core.app.NotificationManagerCompat
import app.checklist.ChecklistHelper
import app.checklist.ChecklistItem
import app.checklist.ChecklistKind
import app.checklist.OemAutostartList
import app.data.dao.PaymentRepository
import app.home.HomeUiState
import app.pin.PinAction
import app.steps.ChecklistCallback
import app.summary.WeekScreen
import app.ui.AppUtilKt.Companion.PinScreen
import app.ui.AppUtilKt.Companion.StepList
import app.ui.payments.HomeScreen
import app.ui.payments.SecurityScreen
import app.wallets.WalletCatalog
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import pe.zalrerel.app.MainActivity

/**
 * Acts as a composable body: the object itself is the (Composer, Int) -> Unit lambda that the
 * runtime calls. It owns none of the states it receives. stepState selects the screen, homeState
 * feeds the home, week and checklist screens, and resumeCount, manualDoneState and the two
 * battery-hint flags are read as inputs. Callbacks created in invoke write back through the
 * holders they capture.
 */
class SetupScreen(
    val catalog: WalletCatalog,
    val activity: MainActivity,
    val repository: PaymentRepository,
    val checks: ChecklistHelper,
    val onDone: () -> Unit,
    val stepState: MutableState<String>,
    val homeState: MutableState<HomeUiState>,
    val resumeCount: MutableIntState,
    val manualDoneState: MutableState<Set<ChecklistKind>>,
    val batteryHintNeededState: MutableState<Boolean>,
    val batteryHintDismissedState: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    /**
     * Emits one pass of the UI. It reads state values, reuses or rebuilds cached callbacks, and
     * calls exactly one child screen. Every startReplaceGroup must be matched by an
     * endReplaceGroup on every path, including the early return after the unlock screen, or the
     * slot table falls out of step on the next recomposition.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer reports skipping, the runtime
        // has nothing new for this body. The whole group is then skipped and the previous output
        // is kept.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceGroup(-807013949)
        // changedInstance compares by identity, so a new catalog object rebuilds the lookup even
        // if it holds the same wallets.
        val catalogChanged = composer.changedInstance(catalog)
        // This wallet-name lookup is cached across recompositions and rebuilt only when a different
        // catalog instance arrives. It is built before the branches so the home and "week"
        // screens share the same instance.
        var walletNameCallback = composer.rememberedValue()
        // Composer.Empty is what rememberedValue returns for a slot that has never been written,
        // so the first composition always builds the value.
        if (catalogChanged || walletNameCallback == Composer.Empty) {
            walletNameCallback = LabelResolver(0, catalog)
            composer.updateRememberedValue(walletNameCallback)
        }
        val walletName = walletNameCallback as (Any?) -> Any?
        composer.endReplaceGroup()

        // Coroutine scope tied to this composition
        var scopeHolder = composer.rememberedValue()
        // This slot has no key, so the scope is created once and then reused for the lifetime of
        // this composition point. Storing the canceller, rather than the bare scope, lets the
        // runtime's forget notification cancel the scope and any jobs launched in it when this
        // point leaves the composition.
        if (scopeHolder == Composer.Empty) {
            val canceller = CompositionScopedCoroutineScopeCanceller(
                createCompositionCoroutineScope(EmptyCoroutineContext, composer),
            )
            composer.updateRememberedValue(canceller)
            scopeHolder = canceller
        }
        val compositionScope = (scopeHolder as CompositionScopedCoroutineScopeCanceller).coroutineScope

        // Both conditions are required. A locked activity with no "hash" entry in the PIN
        // preferences falls through to the normal screen routing below.
        if (activity.lockedState.value) {
            if (activity.pinStore.prefs.contains("hash")) {
                // This group is closed before the return, and the outer routing group is never
                // opened on this path. Together these keep the starts and ends balanced.
                composer.startReplaceGroup(752556553)
                val pinStore = activity.pinStore
                composer.startReplaceGroup(-807003875)
                val activityChanged = composer.changedInstance(activity)
                var unlockCallback = composer.rememberedValue()
                if (activityChanged || unlockCallback == Composer.Empty) {
                    unlockCallback = StartupAction(activity, 1)
                    composer.updateRememberedValue(unlockCallback)
                }
                val onPinUnlocked = unlockCallback as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-807001731)
                // Kotlin's Boolean or does not short-circuit, so all three changed() calls run on
                // every pass. Each call reads and writes its own slot, so using || would skip
                // later calls after a true result and shift every slot that follows.
                val resetChanged = composer.changedInstance(compositionScope) or
                    composer.changedInstance(repository) or
                    composer.changedInstance(activity)
                var resetCallback = composer.rememberedValue()
                if (resetChanged || resetCallback == Composer.Empty) {
                    resetCallback = ScopeLauncher(compositionScope, repository, activity)
                    composer.updateRememberedValue(resetCallback)
                }
                val onPinReset = resetCallback as () -> Unit
                composer.endReplaceGroup()
                // In unlock mode, PinScreen gets a success callback and a reset callback but no
                // back callback (null), so there is no way to step back past the lock. The create,
                // change and remove modes below do the reverse.
                PinScreen(
                    PinAction.UNLOCK,
                    pinStore,
                    onPinUnlocked,
                    null,
                    onPinReset,
                    composer,
                    6,
                    8,
                )
                composer.endReplaceGroup()
                // Returns without touching stepState routing, so no other screen is composed while
                // the PIN is pending.
                return
            }
        }
        composer.startReplaceGroup(753169051)
        // Each named step has its own replace group with a distinct key. Switching steps drops the
        // previous branch's remembered callbacks instead of reusing its slots. Any value not
        // listed here shows the home screen.
        when (stepState.value) {
            "week" -> {
                composer.startReplaceGroup(-806952561)
                val days = homeState.value.days
                val all = homeState.value.all
                composer.startReplaceGroup(-806948258)
                // changed(stepState) compares the holder object, not its current string. Writing a
                // new stepState.value to switch screens therefore does not rebuild these
                // callbacks; only a different holder passed to this class does.
                val stepChanged = composer.changed(stepState)
                var backCallback = composer.rememberedValue()
                if (stepChanged || backCallback == Composer.Empty) {
                    // Each ScreenSwitcher call site passes its own number, and all of them share
                    // the same stepState holder.
                    backCallback = ScreenSwitcher(stepState, 2)
                    composer.updateRememberedValue(backCallback)
                }
                val onWeekBack = backCallback as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-806946326)
                // The share action is rebuilt when the activity instance changes or a different
                // homeState holder is passed, not when the home data inside it changes.
                val shareChanged = composer.changedInstance(activity) or composer.changed(homeState)
                var shareCallback = composer.rememberedValue()
                if (shareChanged || shareCallback == Composer.Empty) {
                    shareCallback = SetupActions(activity, homeState, 3)
                    composer.updateRememberedValue(shareCallback)
                }
                val onShare = shareCallback as () -> Unit
                composer.endReplaceGroup()
                // WeekScreen receives the same walletName instance that HomeScreen uses, because
                // the lookup was remembered above before the branch split.
                WeekScreen(
                    days,
                    all,
                    walletName,
                    onWeekBack,
                    onShare,
                    composer,
                    0,
                )
                composer.endReplaceGroup()
            }
            "pin_create" -> {
                // The three PIN-editing branches share one shape and differ only in PinAction,
                // group keys and the ScreenSwitcher numbers. The PinScreen arguments are the same
                // apart from the action and the callbacks.
                composer.startReplaceGroup(-806929579)
                val pinStore = activity.pinStore
                composer.startReplaceGroup(-806928190)
                // This check and the back check below each take their own slot, even though they
                // test the same holder. Removing either one shifts the slots that follow it.
                val doneChanged = composer.changed(stepState)
                var doneCallback = composer.rememberedValue()
                if (doneChanged || doneCallback == Composer.Empty) {
                    doneCallback = ScreenSwitcher(stepState, 7)
                    composer.updateRememberedValue(doneCallback)
                }
                val onCreateDone = doneCallback as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-806927038)
                val backChanged = composer.changed(stepState)
                var backCallback = composer.rememberedValue()
                if (backChanged || backCallback == Composer.Empty) {
                    backCallback = ScreenSwitcher(stepState, 8)
                    composer.updateRememberedValue(backCallback)
                }
                val onCreateBack = backCallback as () -> Unit
                composer.endReplaceGroup()
                PinScreen(
                    PinAction.CREATE,
                    pinStore,
                    onCreateDone,
                    onCreateBack,
                    null,
                    composer,
                    6,
                    16,
                )
                composer.endReplaceGroup()
            }
            "pin_change" -> {
                // Same structure as the create branch, using PinAction.CHANGE.
                composer.startReplaceGroup(-806924875)
                val pinStore = activity.pinStore
                composer.startReplaceGroup(-806923486)
                val doneChanged = composer.changed(stepState)
                var doneCallback = composer.rememberedValue()
                if (doneChanged || doneCallback == Composer.Empty) {
                    doneCallback = ScreenSwitcher(stepState, 9)
                    composer.updateRememberedValue(doneCallback)
                }
                val onChangeDone = doneCallback as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-806922334)
                val backChanged = composer.changed(stepState)
                var backCallback = composer.rememberedValue()
                if (backChanged || backCallback == Composer.Empty) {
                    backCallback = ScreenSwitcher(stepState, 10)
                    composer.updateRememberedValue(backCallback)
                }
                val onChangeBack = backCallback as () -> Unit
                composer.endReplaceGroup()
                PinScreen(
                    PinAction.CHANGE,
                    pinStore,
                    onChangeDone,
                    onChangeBack,
                    null,
                    composer,
                    6,
                    16,
                )
                composer.endReplaceGroup()
            }
            "pin_remove" -> {
                // Same structure as the create branch, using PinAction.REMOVE.
                composer.startReplaceGroup(-806920171)
                val pinStore = activity.pinStore
                composer.startReplaceGroup(-806918782)
                val doneChanged = composer.changed(stepState)
                var doneCallback = composer.rememberedValue()
                if (doneChanged || doneCallback == Composer.Empty) {
                    doneCallback = ScreenSwitcher(stepState, 11)
                    composer.updateRememberedValue(doneCallback)
                }
                val onRemoveDone = doneCallback as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-806917630)
                val backChanged = composer.changed(stepState)
                var backCallback = composer.rememberedValue()
                if (backChanged || backCallback == Composer.Empty) {
                    backCallback = ScreenSwitcher(stepState, 12)
                    composer.updateRememberedValue(backCallback)
                }
                val onRemoveBack = backCallback as () -> Unit
                composer.endReplaceGroup()
                PinScreen(
                    PinAction.REMOVE,
                    pinStore,
                    onRemoveDone,
                    onRemoveBack,
                    null,
                    composer,
                    6,
                    16,
                )
                composer.endReplaceGroup()
            }
            "security" -> {
                composer.startReplaceGroup(-806941909)
                // hasPin is read straight from SharedPreferences on every pass. This read is not
                // snapshot state, so a PIN stored or removed elsewhere shows here only once
                // something else causes a recomposition, such as returning to this step.
                val hasPin = activity.pinStore.prefs.contains("hash")
                // Four navigation callbacks (create, change, remove and back), each cached under
                // the stepState holder, so each one is built once per holder.
                composer.startReplaceGroup(-806938716)
                val createChanged = composer.changed(stepState)
                var createCallback = composer.rememberedValue()
                if (createChanged || createCallback == Composer.Empty) {
                    createCallback = ScreenSwitcher(stepState, 4)
                    composer.updateRememberedValue(createCallback)
                }
                val onOpenCreate = createCallback as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-806936604)
                val changeChanged = composer.changed(stepState)
                var changeCallback = composer.rememberedValue()
                if (changeChanged || changeCallback == Composer.Empty) {
                    changeCallback = ScreenSwitcher(stepState, 5)
                    composer.updateRememberedValue(changeCallback)
                }
                val onOpenChange = changeCallback as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-806934492)
                val removeChanged = composer.changed(stepState)
                var removeCallback = composer.rememberedValue()
                if (removeChanged || removeCallback == Composer.Empty) {
                    removeCallback = ScreenSwitcher(stepState, 6)
                    composer.updateRememberedValue(removeCallback)
                }
                val onOpenRemove = removeCallback as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-806932450)
                val backChanged = composer.changed(stepState)
                var backCallback = composer.rememberedValue()
                if (backChanged || backCallback == Composer.Empty) {
                    backCallback = ScreenSwitcher(stepState, 3)
                    composer.updateRememberedValue(backCallback)
                }
                val onSecurityBack = backCallback as () -> Unit
                composer.endReplaceGroup()
                // SecurityScreen decides from hasPin which of the create, change and remove
                // actions to offer. All four callbacks are passed regardless.
                SecurityScreen(
                    hasPin,
                    onOpenCreate,
                    onOpenChange,
                    onOpenRemove,
                    onSecurityBack,
                    composer,
                    0,
                )
                composer.endReplaceGroup()
            }
            "setup" -> {
                composer.startReplaceGroup(753153334)
                // noPayments is true while homeState's all list is empty. Only its negation is
                // used as a cache key below.
                val noPayments = homeState.value.all.isEmpty()
                val version = resumeCount.intValue
                val listenerEnabled = homeState.value.listenerEnabled
                val manualDone = manualDoneState.value
                composer.startReplaceGroup(-806986111)
                // The keys are resumeCount's value, the listener flag and the manual-done set. If
                // resumeCount goes from 3 to 4, changed(version) is true and the whole list is
                // rebuilt, which re-reads the system checks inside.
                val keysChanged = composer.changed(version) or
                    composer.changed(listenerEnabled) or
                    composer.changed(manualDone)
                // Any payment arriving flips !noPayments from false to true: all.size goes from 0
                // to 1 and the list is rebuilt. Later payments (1 to 2) do not rebuild it, because
                // the key stays true.
                val itemsChanged = composer.changed(!noPayments) or keysChanged
                var items = composer.rememberedValue()
                if (itemsChanged || items == Composer.Empty) {
                    // These values equal the key values just read. The battery, auto-revoke and
                    // notification results are not keys, so they refresh only when one of the keys
                    // changes.
                    val isListenerEnabled = homeState.value.listenerEnabled
                    val isManualDone = manualDoneState.value
                    val sdk = Build.VERSION.SDK_INT
                    // Build.MANUFACTURER is declared as a platform String, and the elvis guard
                    // keeps the trim and lowercase calls below from hitting null.
                    val manufacturer = Build.MANUFACTURER ?: ""
                    val context = checks.context
                    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                    val isIgnoringBattery = powerManager.isIgnoringBatteryOptimizations(context.packageName)
                    // The && short-circuits, so isAutoRevokeWhitelisted, which needs API 30, is
                    // never called on older releases; there the value is false.
                    val autoRevokeWhitelisted = sdk >= 30 && context.packageManager.isAutoRevokeWhitelisted()
                    val notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
                    // The order of items is fixed and some are gated. With SDK 33 on a maker
                    // absent from OemAutostartList the list is LISTENER, RESTRICTED, BATTERY,
                    // HIBERNATION, NOTIFICATIONS, YAPE, VOICE (7 items). With SDK 30 on a listed
                    // maker it is LISTENER, BATTERY, AUTOSTART, YAPE, VOICE (5 items). The maximum
                    // is 8 items.
                    items = buildList {
                        add(
                            ChecklistItem(
                                ChecklistKind.LISTENER,
                                "Activar los avisos de pago",
                                "Así YaCobré puede leer el aviso de Yape cuando te pagan y decírtelo en voz alta. No lee nada más.",
                                buildList {
                                    add("Toca «Abrir avisos».")
                                    add("Busca «YaCobré» en la lista y toca el interruptor.")
                                    // Only the third instruction depends on the SDK level. From 33
                                    // up it points to the restricted-settings step; below 33 it
                                    // mentions a permission prompt instead.
                                    if (sdk >= 33) {
                                        add("Si sale «Configuración restringida», toca «Aceptar» y sigue con el paso 2: ahí se libera.")
                                    } else {
                                        add("Si aparece un mensaje, toca «Permitir».")
                                    }
                                },
                                "Abrir avisos",
                                false,
                                isListenerEnabled,
                            ),
                        )
                        // The done value also turns true once the listener is enabled, so this
                        // item completes by itself when step 1 succeeds, even without a manual
                        // mark.
                        if (sdk >= 33) {
                            add(
                                ChecklistItem(
                                    ChecklistKind.RESTRICTED,
                                    "Liberar «Configuración restringida»",
                                    "Como instalaste YaCobré desde la página web y no desde la tienda, Android bloquea por seguridad el permiso de leer avisos. Se libera una vez.",
                                    listOf(
                                        "Toca «Abrir ajustes de YaCobré».",
                                        "Arriba a la derecha toca el menú de tres puntos (⋮).",
                                        "Toca «Permitir ajustes restringidos» y confirma.",
                                        "Vuelve al paso 1 y enciende YaCobré.",
                                        "Si no ves el menú ⋮, intenta primero encender YaCobré en el paso 1: el menú aparece después de ese intento.",
                                    ),
                                    "Abrir ajustes de YaCobré",
                                    true,
                                    isListenerEnabled || isManualDone.contains(ChecklistKind.RESTRICTED),
                                ),
                            )
                        }
                        // The done value comes only from PowerManager. This item's flag argument
                        // is false, matching the other two items (LISTENER, NOTIFICATIONS) whose
                        // done value reads no manual mark. The five items passing true all read
                        // isManualDone.
                        add(
                            ChecklistItem(
                                ChecklistKind.BATTERY,
                                "Que el celular no apague YaCobré",
                                "Para ahorrar batería, algunos celulares cierran las apps que no usas. Si cierran YaCobré, no sonará cuando te paguen.",
                                listOf(
                                    "Toca «Abrir batería».",
                                    "Arriba toca el menú que dice «Sin optimizar» y cámbialo a «Todas las aplicaciones».",
                                    "Baja hasta la letra Y: la lista es larga y YaCobré está casi al final, junto a Yape.",
                                    "Toca «YaCobré», elige «No optimizar» y toca «LISTO». Sin ese último toque no se guarda.",
                                ),
                                "Abrir batería",
                                false,
                                isIgnoringBattery,
                            ),
                        )
                        // This step starts at SDK 31, although the whitelist check works from 30.
                        // On SDK 30 the step is absent and its result goes unused.
                        if (sdk >= 31) {
                            add(
                                ChecklistItem(
                                    ChecklistKind.HIBERNATION,
                                    "Que Android no pause YaCobré",
                                    "Android pausa las apps que no abres en semanas y les quita permisos. YaCobré casi no se abre porque trabaja sola, así que hay que evitarlo.",
                                    listOf(
                                        "Toca «Abrir ajustes».",
                                        "Busca «Pausar actividad en la app si no se usa» (en otros celulares: «Quitar permisos si no se usa la app»).",
                                        "Apaga ese interruptor.",
                                        "Si está en gris y no se deja tocar, ya está protegido: toca «Ya lo hice».",
                                    ),
                                    "Abrir ajustes",
                                    true,
                                    autoRevokeWhitelisted || isManualDone.contains(ChecklistKind.HIBERNATION),
                                ),
                            )
                        }
                        // Only makers known to block autostart get this step
                        if (OemAutostartList.makers.contains(manufacturer.trim().lowercase(Locale.ROOT))) {
                            // The lookup key is trimmed and lowercased with Locale.ROOT, while the
                            // displayed name keeps the original casing apart from the first
                            // letter. For example, " acme " is looked up as "acme" and shown as
                            // "Acme". Locale.ROOT keeps device-language case rules, such as
                            // Turkish dotted and dotless i, from changing the match.
                            val maker = manufacturer.trim().replaceFirstChar { it.uppercase(Locale.ROOT) }
                            // No system check exists for this step, so it is done only after the
                            // user marks it manually.
                            add(
                                ChecklistItem(
                                    ChecklistKind.AUTOSTART,
                                    "Permitir inicio automático",
                                    "Tu celular ($maker) puede dejar YaCobré apagado al reiniciar. Con el inicio automático vuelve solo.",
                                    listOf(
                                        "Toca «Abrir inicio automático».",
                                        "Busca «YaCobré» y activa el interruptor.",
                                        "Si no aparece la lista, busca «Autoarranque» o «Inicio automático» dentro de Ajustes o del Administrador del teléfono.",
                                    ),
                                    "Abrir inicio automático",
                                    true,
                                    isManualDone.contains(ChecklistKind.AUTOSTART),
                                ),
                            )
                        }
                        // Shown only from SDK 33 up. Its done value comes from
                        // NotificationManagerCompat alone.
                        if (sdk >= 33) {
                            add(
                                ChecklistItem(
                                    ChecklistKind.NOTIFICATIONS,
                                    "Dejar ver el aviso «Avisos activos»",
                                    "YaCobré muestra una notificación fija y pequeña para que el celular sepa que debe mantenerla encendida.",
                                    listOf(
                                        "Toca «Abrir notificaciones».",
                                        "Activa «Permitir notificaciones».",
                                    ),
                                    "Abrir notificaciones",
                                    false,
                                    notificationsEnabled,
                                ),
                            )
                        }
                        // The done value is true as soon as homeState holds any payment, or when
                        // the user marks it manually.
                        add(
                            ChecklistItem(
                                ChecklistKind.YAPE,
                                "Comprobar que Yape te avisa",
                                "YaCobré solo lee el aviso que muestra Yape. Si Yape no avisa en tu celular, no hay nada que leer y verás «0 pagos».",
                                listOf(
                                    "Toca «Abrir avisos de Yape» y comprueba que estén encendidos.",
                                    "Abre Yape una vez y sal con el botón de inicio. No la cierres deslizándola desde las aplicaciones recientes: en muchos celulares eso la detiene y deja de avisar.",
                                    "Pide que te envíen S/ 1. Debe sonar la voz y aparecer en YaCobré; este paso se marca solo.",
                                ),
                                "Abrir avisos de Yape",
                                true,
                                !noPayments || isManualDone.contains(ChecklistKind.YAPE),
                            ),
                        )
                        // Done only through the manual mark. There is no automatic check for
                        // audio.
                        add(
                            ChecklistItem(
                                ChecklistKind.VOICE,
                                "Comprobar que se escucha",
                                "Prueba la voz y revisa que el volumen del celular esté alto.",
                                listOf(
                                    "Sube el volumen con el botón del costado.",
                                    "Toca «Escuchar prueba».",
                                    "Si la oíste, toca «Sí, la escuché».",
                                ),
                                "Escuchar prueba",
                                true,
                                isManualDone.contains(ChecklistKind.VOICE),
                            ),
                        )
                    }
                    // The new list is stored in the same slot that was read above, so the next
                    // pass reuses it unless a key changes.
                    composer.updateRememberedValue(items)
                }
                // The cast relies on this slot holding only the list built above; the group key
                // keeps other remembered values out of it.
                val steps = items as List<ChecklistItem>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-806975077)
                // Rebuilt when the activity or checks instance changes. The number passed to
                // ChecklistCallback is fixed for this call site.
                val openChanged = composer.changedInstance(activity) or composer.changedInstance(checks)
                var openCallback = composer.rememberedValue()
                if (openChanged || openCallback == Composer.Empty) {
                    openCallback = ChecklistCallback(activity, 2, checks)
                    composer.updateRememberedValue(openCallback)
                }
                val onOpenStep = openCallback as (Any?) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-806965895)
                // Any new set written to manualDoneState becomes a different manualDone key on the
                // next pass. The checklist is then rebuilt with each item's done value recomputed.
                val markChanged = composer.changedInstance(activity)
                var markCallback = composer.rememberedValue()
                if (markChanged || markCallback == Composer.Empty) {
                    markCallback = ManualSetupToggle(activity, manualDoneState)
                    composer.updateRememberedValue(markCallback)
                }
                val onMarkDone = markCallback as (Any?, Any?) -> Unit
                composer.endReplaceGroup()
                // onDone is passed straight from the constructor without caching, because it is
                // fixed for this SetupScreen instance.
                StepList(
                    steps,
                    onOpenStep,
                    onMarkDone,
                    onDone,
                    composer,
                    0,
                )
                composer.endReplaceGroup()
            }
            else -> {
                composer.startReplaceGroup(755440173)
                // This fallback also covers any stepState value not matched above, so an unknown
                // step name shows the home screen.
                val uiState = homeState.value
                // The battery hint shows only while it is needed and not dismissed. Once
                // batteryHintDismissedState turns true it stays hidden for as long as that state holds.
                val showBatteryHint = batteryHintNeededState.value && !batteryHintDismissedState.value
                // This group opens and closes with nothing inside. Its position still counts when
                // the following groups are matched on recomposition.
                composer.startReplaceGroup(-806890368)
                composer.endReplaceGroup()
                composer.startReplaceGroup(-806910978)
                // The color lookup is keyed on both the activity and catalog identities, unlike
                // the name lookup, which is keyed on catalog alone.
                val walletColorChanged = composer.changedInstance(activity) or composer.changedInstance(catalog)
                var walletColorCallback = composer.rememberedValue()
                if (walletColorChanged || walletColorCallback == Composer.Empty) {
                    walletColorCallback = WalletColorResolver(activity, catalog)
                    composer.updateRememberedValue(walletColorCallback)
                }
                val walletColor = walletColorCallback as (Any?) -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(-806908001)
                val listenerChanged = composer.changed(stepState)
                var listenerCallback = composer.rememberedValue()
                if (listenerChanged || listenerCallback == Composer.Empty) {
                    // Home navigation targets (listener, week, security, guide) each get their own
                    // ScreenSwitcher site, all keyed only on the stepState holder.
                    listenerCallback = ScreenSwitcher(stepState, 13)
                    composer.updateRememberedValue(listenerCallback)
                }
                val onListener = listenerCallback as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-806897730)
                val weekChanged = composer.changed(stepState)
                var weekCallback = composer.rememberedValue()
                if (weekChanged || weekCallback == Composer.Empty) {
                    weekCallback = ScreenSwitcher(stepState, 14)
                    composer.updateRememberedValue(weekCallback)
                }
                val onWeek = weekCallback as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-806895798)
                val shareChanged = composer.changedInstance(activity) or composer.changed(homeState)
                var shareCallback = composer.rememberedValue()
                if (shareChanged || shareCallback == Composer.Empty) {
                    // Shares the SetupActions type with the week screen's share action but passes
                    // a different number, with the same activity and homeState keys.
                    shareCallback = SetupActions(activity, homeState, 1)
                    composer.updateRememberedValue(shareCallback)
                }
                val onShare = shareCallback as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-806892446)
                val securityChanged = composer.changed(stepState)
                var securityCallback = composer.rememberedValue()
                if (securityChanged || securityCallback == Composer.Empty) {
                    securityCallback = ScreenSwitcher(stepState, 0)
                    composer.updateRememberedValue(securityCallback)
                }
                val onSecurity = securityCallback as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-806906081)
                val guideChanged = composer.changed(stepState)
                var guideCallback = composer.rememberedValue()
                if (guideChanged || guideCallback == Composer.Empty) {
                    guideCallback = ScreenSwitcher(stepState, 1)
                    composer.updateRememberedValue(guideCallback)
                }
                val onGuide = guideCallback as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-806901260)
                val dismissChanged = composer.changedInstance(activity)
                var dismissCallback = composer.rememberedValue()
                if (dismissChanged || dismissCallback == Composer.Empty) {
                    // The holder handed over is batteryHintDismissedState, but only the activity
                    // identity is checked. A different dismissed-state holder passed later would
                    // keep the cached callback.
                    dismissCallback = SetupActions(activity, batteryHintDismissedState, 2)
                    composer.updateRememberedValue(dismissCallback)
                }
                val onDismissBatteryHint = dismissCallback as () -> Unit
                composer.endReplaceGroup()
                // HomeScreen gets the same walletName instance as WeekScreen, plus showBatteryHint
                // computed fresh on every pass. The argument before the composer is always null
                // here.
                HomeScreen(
                    uiState,
                    walletName,
                    walletColor,
                    onListener,
                    onWeek,
                    onShare,
                    onSecurity,
                    onGuide,
                    showBatteryHint,
                    onDismissBatteryHint,
                    null,
                    composer,
                    0,
                    0,
                )
                composer.endReplaceGroup()
            }
        }
        // Closes the routing group opened before the when. Each branch closes its own inner group
        // first, so the nesting stays balanced on every non-locked path.
        composer.endReplaceGroup()
    }
}

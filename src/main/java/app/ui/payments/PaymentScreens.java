/*
 * Holds the home screen entry point, its compiled-form parts and two text formatters used by the
 * home, week and share code. HomeScreen remembers the selected payment id, the expanded flag and a
 * "now" timestamp, resolves the selected payment and today's daily total from the state, and
 * passes everything to a BoxWithConstraints content lambda. Most parts forward to the matching
 * PaymentViews function with changed flags of 0; those wrapped in a restart group register a
 * restart lambda built from their own arguments. appButton, settingsRow and paymentItem turn bits
 * of the defaults mask into Modifier.Companion or false.
 */
package app.ui.payments;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Locale;

import app.background.ScreenSwitcher;
import app.data.dao.DailyTotalEntity;
import app.data.dao.PaymentEntity;
import app.home.ContentForwarder;
import app.home.DefaultValueProvider;
import app.home.FlaggedComposable;
import app.home.ForwardingComposable;
import app.home.HomeUiState;
import app.home.ResponsiveLayoutLambda;
import app.home.AllPaymentsListContent;
import app.home.WalletOption;
import data.DateUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The home screen and its parts in the form their callers use: composer and changed ints are passed
 * in; parts with a restart lambda of their own re-run through it. They draw through PaymentViews.
 */
public final class PaymentScreens {

    private PaymentScreens() {
    }

    /** Soles with two decimals, e.g. 123456 cents gives "S/ 1,234.56". */
    public static String formatAmount(long cents) {
        // Division and remainder by 100 split soles from cents, and %02d pads the cents, so 5
        // gives "S/ 0.05" and 100 gives "S/ 1.00".
        return String.format(Locale.US, "S/ %,d.%02d", cents / 100, cents % 100);
    }

    /** A sender's name with single spaces and each word capitalised: "  JUAN  pérez " gives "Juan Pérez". */
    public static String formatName(String name) {
        StringBuilder sb = new StringBuilder();
        // Splitting on whitespace runs drops doubled spaces; a blank name yields one empty piece,
        // skipped below, so the result is the empty string.
        for (String word : name.trim().split("\\s+")) {
            if (word.isEmpty()) continue;
            if (sb.length() > 0) sb.append(' ');
            // Locale.ROOT keeps case mapping the same whatever the device language.
            sb.append(word.substring(0, 1).toUpperCase(Locale.ROOT)).append(word.substring(1).toLowerCase(Locale.ROOT));
        }
        return sb.toString();
    }

    /**
     * Returns the value stored at the composer's current slot, calling factory only the first
     * time; slots are positional, so callers must keep the same call order on every composition.
     */
    private static Object remember(Composer composer, Function0 factory) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = factory.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    public static void HomeScreen(HomeUiState state, Function1 walletName, Function1 walletColor, Function0 onListener,
            Function0 onWeek, Function0 onShare, Function0 onSecurity, Function0 onGuide, boolean showBatteryHint,
            Function0 onDismissBatteryHint, Function2 slot, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1410383745);
        // selectedState holds a nullable payment id and expandedState a Boolean, as they are read
        // below; swapping these two calls would swap their slots.
        MutableState selectedState = (MutableState) remember(composer, new DefaultValueProvider(0));
        MutableState expandedState = (MutableState) remember(composer, new DefaultValueProvider(2));
        // "now" for the relative times, taken again whenever the state changes.
        composer.startReplaceGroup(-1410379021);
        Object now = composer.rememberedValue();
        // composer.changed(state) comes first so it runs on every composition and keeps its slot;
        // with the operands swapped, the first composition would skip it.
        if (composer.changed(state) || now == Composer.Companion.getEmpty()) {
            now = SnapshotStateKt.mutableStateOf(System.currentTimeMillis(), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(now);
        }
        composer.endReplaceGroup();
        MutableState nowState = (MutableState) now;
        // The full list is searched first and the recent list only when nothing matched; the loops
        // do not stop, so a repeated id resolves to its last match, and an id found in neither
        // leaves null.
        Long selectedId = (Long) selectedState.getValue();
        PaymentEntity selectedPayment = null;
        if (selectedId != null) {
            for (Object p : state.all) if (((PaymentEntity) p).id == selectedId) selectedPayment = (PaymentEntity) p;
            if (selectedPayment == null) for (Object p : state.recent) if (((PaymentEntity) p).id == selectedId) selectedPayment = (PaymentEntity) p;
        }
        // Today follows the remembered now, so it moves only when now is taken again, not when the
        // clock passes midnight.
        String today = DateUtils.dayKey((Long) nowState.getValue());
        DailyTotalEntity dailyTotal = null;
        // dailyTotal stays null when no summary has today's key.
        for (Object d : state.days) if (((DailyTotalEntity) d).day.equals(today)) dailyTotal = (DailyTotalEntity) d;
        // Back handling is enabled only while expandedState is true; otherwise this handler does
        // not take the back press.
        BackHandlerKt.BackHandler((Boolean) expandedState.getValue(), new ScreenSwitcher(expandedState, 15), composer, 0, 0);
        // The screen fills the available size and its content is a remembered lambda given every
        // derived value and callback.
        BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxSize(Modifier.Companion, 1f), Alignment.Companion.getTopStart(), false,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-1410353301, true, new ResponsiveLayoutLambda(walletName, walletColor,
                        selectedState, state, expandedState, selectedPayment, nowState, dailyTotal, onListener, showBatteryHint,
                        onDismissBatteryHint, onGuide, onSecurity, slot, onWeek, onShare), composer, 54),
                composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Calls HomeScreen again with the same arguments, setting the lowest bit of changed
            // before updateChangedFlags and passing defaults unchanged.
            scope.updateScope((c, i) -> {
                HomeScreen(state, walletName, walletColor, onListener, onWeek, onShare, onSecurity, onGuide, showBatteryHint,
                        onDismissBatteryHint, slot, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** Payment detail: in the wide layout's side pane, or in the narrow layout's bottom sheet. */
    public static void paymentDetail(PaymentEntity payment, WalletOption option, boolean inPane, Composer composer, int changed) {
        PaymentViews.PaymentDetail(payment, option, inPane, composer, 0);
    }

    /** The app's button: filled, or outlined when secondary. */
    public static void appButton(String text, Function0 onClick, Modifier modifier, boolean secondary, Composer composer, int changed,
            int defaults) {
        // Bit 4 of defaults marks the modifier as defaulted and bit 8 the secondary flag:
        // BatteryHint passes 4, so it gets Modifier.Companion with its own secondary value, while
        // a call with 8 always gives a filled button.
        PaymentViews.AppButton(text, onClick, (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 8) == 0 && secondary, composer, 0);
    }

    /** Today's total card. */
    public static void summaryCard(long cents, int count, Composer composer, int changed) {
        // The label is fixed; only the amount and count vary.
        PaymentViews.TotalCard("Hoy recibiste", cents, count, composer, 0);
    }

    /** The listening status in the header. */
    public static void statusChip(HomeUiState state, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1410301277);
        PaymentViews.StatusChip(state, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // ContentForwarder is shared by statusChip, weeklyTotal and listenerWarning, which pass 0,
        // 1 and 2 as its second argument.
        if (scope != null) scope.updateScope(new ContentForwarder(changed, 0, state));
    }

    /** The week's total on home. */
    public static void weeklyTotal(HomeUiState state, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1410297405);
        PaymentViews.WeekTotal(state, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new ContentForwarder(changed, 1, state));
    }

    /** The notice asking to turn on notification access. */
    public static void listenerWarning(Function0 onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1410293533);
        PaymentViews.ListenerWarning(onClick, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new ContentForwarder(changed, 2, onClick));
    }

    public static void header(Composer composer, int changed) {
        composer = composer.startRestartGroup(-1410289661);
        PaymentViews.Header(composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // FlaggedComposable serves header and emptyState, with 0 and 1 as its second argument.
        if (scope != null) scope.updateScope(new FlaggedComposable(changed, 0));
    }

    public static void emptyState(Composer composer, int changed) {
        composer = composer.startRestartGroup(-1410285789);
        PaymentViews.EmptyState(composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new FlaggedComposable(changed, 1));
    }

    public static void paymentRow(PaymentEntity payment, WalletOption option, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1410278045);
        // Not selected, null modifier and defaults 8: in paymentItem bit 8 marks the modifier, so
        // the row is drawn with Modifier.Companion.
        paymentItem(payment, option, false, null, composer, 0, 8);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new ForwardingComposable(changed, 0, payment, option));
    }

    /** The battery hint: open the checklist or hide the hint. */
    public static void batteryHint(Function0 onOpen, Function0 onDismiss, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1410270301);
        PaymentViews.BatteryHint(onOpen, onDismiss, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // ForwardingComposable takes 0 to 2 in this class and 3 in WeekScreens.lastPaymentCard.
        if (scope != null) scope.updateScope(new ForwardingComposable(changed, 1, onOpen, onDismiss));
    }

    public static void title(String title, String subtitle, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1410262557);
        PaymentViews.Title(title, subtitle, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new ForwardingComposable(changed, 2, title, subtitle));
    }

    public static void settingsRow(String label, Function0 onClick, Modifier modifier, boolean secondary, Composer composer,
            int changed, int defaults) {
        // Bit 4 of defaults, or a null modifier, gives Modifier.Companion.
        PaymentViews.SettingsRow(label, onClick, (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier, composer, 0);
    }

    /** One payment of a list; selected rows are outlined. */
    public static void paymentItem(PaymentEntity payment, WalletOption option, boolean selected, Modifier modifier, Composer composer,
            int changed, int defaults) {
        // Here bit 8 rather than 4 marks the modifier, as it is the fourth parameter instead of
        // the third.
        PaymentViews.PaymentRow(payment, option, selected, (defaults & 8) != 0 || modifier == null ? Modifier.Companion : modifier,
                composer, 0);
    }

    /** The full list with its search. */
    public static void allPaymentsList(List payments, WalletOption option, float padding, Function1 onPick, Function0 onClose,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(-1410243229);
        PaymentViews.AllPaymentsList(payments, option, padding, onPick, onClose, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The restart lambda receives the list, option, padding and both callbacks along with
        // changed.
        if (scope != null) scope.updateScope(new AllPaymentsListContent(payments, option, padding, onPick, onClose, changed));
    }

    /** Footer: all payments, the week, share. */
    public static void footer(float padding, Function0 onExpand, Function0 onWeek, Function0 onShare, Composer composer, int changed) {
        PaymentViews.Footer(padding, onExpand, onWeek, onShare, composer, 0);
    }
}

/*
 * Lays out the home screen inside a BoxWithConstraints and picks a compact or a wide arrangement
 * from the available width. It first builds a WalletOption from the current time, the wallet name
 * and color functions, and a cached select callback. When expandedState is true it shows the full
 * payment list. Otherwise it shows a column with a header flow row, the payments list, a bordered
 * detail pane on wide screens, and a footer. On narrow widths a non-null selectedPayment also
 * opens a modal bottom sheet.
 */
package app.home;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import foundation.BorderCalls;
import foundation.ShapeCalls;
import layout.ArrangementCalls;
import layout.BoxWithConstraintsCalls;
import layout.PaddingCalls;
import material3.ColorSchemeColors;
import material3.ModalBottomSheetCalls;
import runtime.UpdaterCalls;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;

import kotlin.collections.CollectionsKt;

import theme.AppColors;
import theme.ThemeLocals;

import app.background.ScreenSwitcher;
import app.data.dao.DailyTotalEntity;
import app.data.dao.PaymentEntity;
import app.ui.payments.PaymentScreens;

import java.util.List;

public final class ResponsiveLayoutLambda implements Function3 {

    public final Function1 walletName;
    public final Function1 walletColor;
    /**
     * Shared by the select, toggle and dismiss callbacks and by the bottom sheet content, and used
     * as a key when caching each of them.
     */
    public final MutableState selectedState;
    public final HomeUiState uiState;
    /**
     * Read as a Boolean to choose between the full list and the home column. It is also captured
     * by the toggle, collapse and expand callbacks.
     */
    public final MutableState expandedState;
    /**
     * May be null. The wide pane then falls back to the first recent payment, and the narrow
     * layout opens no sheet.
     */
    public final PaymentEntity selectedPayment;
    /**
     * Read each time invoke renders, so it becomes the now value inside the WalletOption built on
     * that pass.
     */
    public final MutableState nowState;
    public final DailyTotalEntity dailyTotal;
    public final Function0 onListener;
    /**
     * Forwarded to both list content builders and included in their cache keys.
     */
    public final boolean showBatteryHint;
    public final Function0 onDismissBatteryHint;
    public final Function0 onGuide;
    public final Function0 onSecurity;
    /**
     * Forwarded unchanged to the list content lambdas and used as one of their cache keys.
     */
    public final Function2 slot;
    public final Function0 onWeek;
    public final Function0 onShare;

    /**
     * Stores all sixteen values as given, without null checks. Nullability only matters where
     * invoke dereferences or unboxes a value.
     */
    public ResponsiveLayoutLambda(Function1 walletName, Function1 walletColor, MutableState selectedState,
            HomeUiState uiState, MutableState expandedState, PaymentEntity selectedPayment, MutableState nowState,
            DailyTotalEntity dailyTotal, Function0 onListener, boolean showBatteryHint, Function0 onDismissBatteryHint,
            Function0 onGuide, Function0 onSecurity, Function2 slot,
            Function0 onWeek, Function0 onShare) {
        this.walletName = walletName;
        this.walletColor = walletColor;
        this.selectedState = selectedState;
        this.uiState = uiState;
        this.expandedState = expandedState;
        this.selectedPayment = selectedPayment;
        this.nowState = nowState;
        this.dailyTotal = dailyTotal;
        this.onListener = onListener;
        this.showBatteryHint = showBatteryHint;
        this.onDismissBatteryHint = onDismissBatteryHint;
        this.onGuide = onGuide;
        this.onSecurity = onSecurity;
        this.slot = slot;
        this.onWeek = onWeek;
        this.onShare = onShare;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object rawComposer, Object rawChanged) {
        BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) scope;
        Composer composer = (Composer) rawComposer;
        int changed = ((Number) rawChanged).intValue();
        Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
        // When bits 1–2 are clear, they are filled with 4 if changed(scope) is true and 2 if not.
        // Rendering is skipped only if the masked value is 18 and the composer may skip. For
        // example, input 0 with changed true gives 4, and 4 & 19 = 4, so it renders.
        if ((((changed & 6) == 0 ? changed | (composer.changed(constraintsScope) ? 4 : 2) : changed) & 19) != 18
                || !composer.getSkipping()) {
            // Reads the largest width the box's constraints allow, which drives every layout
            // choice below.
            float maxWidth = BoxWithConstraintsCalls.maxWidth(constraintsScope);
            // Side-by-side layout once the available width reaches 600
            boolean wide = Float.compare(maxWidth, 600) >= 0;
            // For example, a maxWidth of 599 gives the compact layout with 16 padding, while 600
            // gives the wide layout with 20.
            float horizontalPadding = wide ? 20 : 16;
            // nowState must hold a Number, or this cast fails.
            long now = ((Number) this.nowState.getValue()).longValue();
            // The select callback is cached under its own group and rebuilt only when
            // selectedState changes identity or nothing is stored yet.
            composer.startReplaceGroup(-712359839);
            MutableState selectedState = this.selectedState;
            boolean selectedChanged = composer.changed(selectedState);
            Object rememberedSelect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (selectedChanged || rememberedSelect == empty) {
                rememberedSelect = new InputCallback(selectedState, 1);
                composer.updateRememberedValue(rememberedSelect);
            }
            Function1 onSelect = (Function1) rememberedSelect;
            composer.endReplaceGroup();
            // A new WalletOption is made on every render, and each cache below that takes it as a
            // key compares it with changed().
            WalletOption walletOption = new WalletOption(now, this.walletName, this.walletColor, onSelect);
            MutableState expandedState = this.expandedState;
            // The value is unboxed, so a null or non-Boolean in expandedState throws here.
            if ((Boolean) expandedState.getValue()) {
                composer.startReplaceGroup(-608265083);
                List all = this.uiState.all;
                composer.startReplaceGroup(-712354562);
                // wide is part of the key because the toggle captures it, so crossing the 600
                // threshold rebuilds the toggle.
                boolean toggleChanged = composer.changed(selectedState) | composer.changed(wide) | composer.changed(expandedState);
                Object rememberedToggle = composer.rememberedValue();
                if (toggleChanged || rememberedToggle == empty) {
                    rememberedToggle = new PickPaymentAction(wide, selectedState, expandedState);
                    composer.updateRememberedValue(rememberedToggle);
                }
                Function1 onToggle = (Function1) rememberedToggle;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-712352064);
                boolean collapseChanged = composer.changed(expandedState);
                Object rememberedCollapse = composer.rememberedValue();
                if (collapseChanged || rememberedCollapse == empty) {
                    rememberedCollapse = new ScreenSwitcher(expandedState, 15);
                    composer.updateRememberedValue(rememberedCollapse);
                }
                Function0 onCollapse = (Function0) rememberedCollapse;
                composer.endReplaceGroup();
                // Only the full list and its two callbacks are shown in this branch. The header,
                // footer and detail pane are left out.
                PaymentScreens.allPaymentsList(all, walletOption, horizontalPadding, onToggle, onCollapse, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-607949875);
                // The same fillMaxSize modifier is reused later as part of the wide detail pane's
                // modifier.
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                // Keeps the column clear of the system bars.
                Modifier columnModifier = WindowInsetsPadding_androidKt.systemBarsPadding(fillMaxSize);
                Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                int hash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // Opens the outer column node, which the endNode() at the end of this branch
                // closes.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // These setters are fetched once and reused for the wide row and detail nodes
                // further down.
                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                UpdaterCalls.set(setPolicy, composer, columnPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                UpdaterCalls.set(setLocals, composer, locals);
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                    UpdaterCalls.rememberAndApply(hash, composer, hash, setHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                UpdaterCalls.set(setModifier, composer, materializedModifier);
                HomeUiState state = this.uiState;
                // The header spans the full width with horizontal padding and 10 vertical padding.
                // Its items are spread space-between and spaced 8 apart vertically. The header
                // content is a remembered composable lambda bound to uiState.
                FlowLayoutKt.FlowRow(PaddingCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f),
                        horizontalPadding, 10), Arrangement.INSTANCE.getSpaceBetween(), ArrangementCalls.spacedBy(8), 0, 0, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(1859022851, true, new HeaderContentLambda(0, state), composer, 54), composer, 1573296, 56);
                DailyTotalEntity dailyTotalEntity = this.dailyTotal;
                Function0 onListener = this.onListener;
                boolean showBatteryHint = this.showBatteryHint;
                Function0 onDismissBatteryHint = this.onDismissBatteryHint;
                Function0 onGuide = this.onGuide;
                Function0 onSecurity = this.onSecurity;
                Function2 slot = this.slot;
                // Only the wide branch emits a row holding both the list and the detail pane. The
                // compact branch emits the list alone.
                if (wide) {
                    composer.startReplaceGroup(-1923124288);
                    // The row takes the column height left over after the header and footer,
                    // filled, with the side padding on both edges.
                    Modifier rowModifier = PaddingCalls.padding(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), horizontalPadding, 0.0f);
                    // Row children sit 22 apart and are aligned to the top.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementCalls.spacedBy(22), Alignment.Companion.getTop(), composer, 6);
                    int rowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UpdaterCalls.set(setPolicy, composer, rowPolicy);
                    UpdaterCalls.set(setLocals, composer, rowLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        UpdaterCalls.rememberAndApply(rowHash, composer, rowHash, setHash);
                    }
                    UpdaterCalls.set(setModifier, composer, rowMaterialized);
                    // The list takes weight 1 and the detail pane weight 1.1. For example, the
                    // list gets 1/2.1, about 47.6%, of the row width left after the 22 spacing.
                    Modifier listModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    float gap = 12;
                    Arrangement.Vertical listSpacing = ArrangementCalls.spacedBy(gap);
                    composer.startReplaceGroup(2085644889);
                    boolean listChanged = composer.changedInstance(state) | composer.changed(dailyTotalEntity) | composer.changed(onListener)
                            | composer.changed(showBatteryHint) | composer.changed(onDismissBatteryHint) | composer.changed(onGuide) | composer.changed(walletOption);
                    PaymentEntity selected = this.selectedPayment;
                    // The wide cache key also includes the selected payment, because
                    // WideListContentLambda captures it and the compact version does not.
                    boolean listChangedAll = listChanged | composer.changed(selected) | composer.changed(onSecurity)
                            | composer.changed(slot);
                    Object rememberedList = composer.rememberedValue();
                    if (listChangedAll || rememberedList == empty) {
                        rememberedList = new WideListContentLambda(state, dailyTotalEntity, onListener, showBatteryHint, onDismissBatteryHint,
                                onGuide, walletOption, selected, onSecurity, slot);
                        composer.updateRememberedValue(rememberedList);
                    }
                    Function1 listContent = (Function1) rememberedList;
                    composer.endReplaceGroup();
                    // The list content is the cached builder, so the list's items are rebuilt only
                    // when one of the keys above changes.
                    LazyDslKt.LazyColumn(listModifier, null, null, false, listSpacing, null, null, false, listContent, composer,
                            24576, 238);
                    // With no explicit selection, the first recent payment is shown. An empty
                    // recent list leaves selected null.
                    if (selected == null) {
                        selected = (PaymentEntity) CollectionsKt.firstOrNull(state.recent);
                    }
                    // From the outside in: weight 1.1 filled, 12 of bottom padding, a 3-wide
                    // outline border with 26 rounded corners, then 24 of inner padding around the
                    // content.
                    Modifier detailModifier = PaddingCalls.padding(BorderCalls.border(
                            PaddingCalls.padding(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.1f, true).then(fillMaxSize), 0.0f, 0.0f,
                                    0.0f, gap),
                            3, ((AppColors) composer.consume(ThemeLocals.localColors)).outline, ShapeCalls.roundedCornerShape(26)), 24);
                    // The detail column reuses the outer column's top arrangement and start
                    // alignment.
                    MeasurePolicy detailPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                    int detailHash = composer.getCompoundKeyHash();
                    CompositionLocalMap detailLocals = composer.getCurrentCompositionLocalMap();
                    Modifier detailMaterialized = ComposedModifierKt.materializeModifier(composer, detailModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UpdaterCalls.set(setPolicy, composer, detailPolicy);
                    UpdaterCalls.set(setLocals, composer, detailLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), detailHash)) {
                        UpdaterCalls.rememberAndApply(detailHash, composer, detailHash, setHash);
                    }
                    UpdaterCalls.set(setModifier, composer, detailMaterialized);
                    // A null selection renders the empty state instead of the detail.
                    if (selected == null) {
                        composer.startReplaceGroup(1799715699);
                        PaymentScreens.emptyState(composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1799716269);
                        // true is passed here, while the bottom sheet passes false for the same
                        // call.
                        PaymentScreens.paymentDetail(selected, walletOption, true, composer, 384);
                        composer.endReplaceGroup();
                    }
                    // The two endNode() calls close the detail column and then the row, each opened
                    // with startReusableNode(). The endReplaceGroup() ends the group opened by startReplaceGroup(-1923124288).
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // In the compact branch the list fills the remaining column height by weight,
                    // with the same side padding.
                    composer.startReplaceGroup(-1921966283);
                    Modifier listModifier = PaddingCalls.padding(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), horizontalPadding, 0.0f);
                    Arrangement.Vertical listSpacing = ArrangementCalls.spacedBy(12);
                    // The compact cache key leaves out the selected payment, because
                    // CompactListContentLambda does not receive it.
                    composer.startReplaceGroup(1462028078);
                    boolean listChanged = composer.changedInstance(state) | composer.changed(dailyTotalEntity) | composer.changed(onListener)
                            | composer.changed(showBatteryHint) | composer.changed(onDismissBatteryHint) | composer.changed(onGuide) | composer.changed(walletOption)
                            | composer.changed(onSecurity) | composer.changed(slot);
                    Object rememberedList = composer.rememberedValue();
                    if (listChanged || rememberedList == empty) {
                        rememberedList = new CompactListContentLambda(state, dailyTotalEntity, onListener, showBatteryHint, onDismissBatteryHint,
                                onGuide, walletOption, onSecurity, slot);
                        composer.updateRememberedValue(rememberedList);
                    }
                    Function1 listContent = (Function1) rememberedList;
                    composer.endReplaceGroup();
                    LazyDslKt.LazyColumn(listModifier, null, null, false, listSpacing, null, null, false, listContent, composer,
                            24576, 238);
                    composer.endReplaceGroup();
                }
                // The footer's expand callback is cached on expandedState alone.
                composer.startReplaceGroup(1462045150);
                boolean expandChanged = composer.changed(expandedState);
                Object rememberedExpand = composer.rememberedValue();
                if (expandChanged || rememberedExpand == empty) {
                    rememberedExpand = new ScreenSwitcher(expandedState, 16);
                    composer.updateRememberedValue(rememberedExpand);
                }
                Function0 onExpand = (Function0) rememberedExpand;
                composer.endReplaceGroup();
                // The footer also receives the week and share actions exactly as they were stored.
                PaymentScreens.footer(horizontalPadding, onExpand, this.onWeek, this.onShare, composer, 0);
                // Closes the outer column, then the group opened by startReplaceGroup(-607949875).
                composer.endNode();
                composer.endReplaceGroup();
            }
            // This check runs after either branch above, so the narrow sheet can appear even while
            // the full list is expanded.
            if (!wide) {
                PaymentEntity paymentEntity = this.selectedPayment;
                if (paymentEntity != null) {
                    // The dismiss callback is cached on selectedState, the same state the sheet
                    // content's button is bound to.
                    composer.startReplaceGroup(-712267776);
                    boolean dismissChanged = composer.changed(selectedState);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (dismissChanged || rememberedDismiss == empty) {
                        rememberedDismiss = new ScreenSwitcher(selectedState, 17);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    Function0 onDismiss = (Function0) rememberedDismiss;
                    composer.endReplaceGroup();
                    // The sheet state comes from rememberModalBottomSheetState, so it persists
                    // across recompositions. The sheet uses the theme's surface color, and its
                    // content is a remembered BottomSheetContentLambda for this payment.
                    ModalBottomSheetCalls.modalBottomSheet(onDismiss, ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2),
                            ColorSchemeColors.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-1711444173, true, new BottomSheetContentLambda(paymentEntity, walletOption, selectedState),
                                    composer, 54),
                            composer, 0);
                }
            }
        } else {
            // Skipping keeps all earlier output for this box, the sheet included.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Renders the body of a payment bottom sheet. It is a padded column that shows the payment detail
 * and then a button whose click action is cached per state object. When invoke does not skip, it
 * creates or reuses a layout node and writes the measure policy, composition locals, key hash and
 * modifier into it. It then emits the two children and closes the node. The three fields are fixed
 * at construction and read on every recomposition.
 */
package app.home;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.background.ScreenSwitcher;
import app.data.dao.PaymentEntity;
import app.ui.payments.PaymentScreens;
import layout.PaddingCalls;
import runtime.UpdaterCalls;

/**
 * Passed to the composer as the sheet's content, so invoke can run many times for one instance
 * with different change flags.
 */
public final class BottomSheetContentLambda implements Function3 {
    public final PaymentEntity payment;
    public final WalletOption walletOption;
    /**
     * The same state object keys the cached button action, so handing in a different MutableState
     * rebuilds that action.
     */
    public final MutableState state;

    public BottomSheetContentLambda(PaymentEntity payment, WalletOption walletOption, MutableState state) {
        this.payment = payment;
        this.walletOption = walletOption;
        this.state = state;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object rawComposer, Object rawChanged) {
        ColumnScope sheetScope = (ColumnScope) scope;
        Composer composer = (Composer) rawComposer;
        int changedFlags = ((Number) rawChanged).intValue();
        Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
        // Renders unless bits 0 and 4 read exactly 16 and the composer may skip: an input of 16 may skip,
        // while 17 or 0 always render.
        if ((changedFlags & 17) != 16 || !composer.getSkipping()) {
            Modifier.Companion baseModifier = Modifier.Companion;
            // The inner padding call insets 20 on start and end with no vertical inset. The outer
            // call then adds 20 at the bottom only, so the top edge stays flush.
            float edgePadding = 20;
            Modifier paddedModifier = PaddingCalls.padding(
                    PaddingCalls.padding(baseModifier, edgePadding, 0.0f), 0.0f, 0.0f, 0.0f, edgePadding);
            // Children stack from the top and align to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // Composed modifiers are resolved against this composer before the node exists, so the
            // result can be set on it further down.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // On the first composition getInserting() is true and a fresh node is built from the
            // constructor factory. Later passes reuse the existing node instead.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Policy and locals are written on every pass through UpdaterCalls.set, which only
            // applies a value when it differs from the stored one.
            UpdaterCalls.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            UpdaterCalls.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written only when getInserting() is true or the stored value differs from it, which
            // avoids rewriting an unchanged value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                UpdaterCalls.rememberAndApply(hash, composer, hash, setHash);
            }
            UpdaterCalls.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
            // The detail is drawn with false as its third argument, unlike the wide home layout,
            // which passes true for the same call.
            PaymentScreens.paymentDetail(this.payment, this.walletOption, false, composer, 384);
            // This startReplaceGroup is closed by the endReplaceGroup after the remembered value, so keep the two
            // balanced.
            composer.startReplaceGroup(2085717598);
            MutableState mutableState = this.state;
            // changed() compares the state with the value recorded on the previous pass, so a new
            // ScreenSwitcher is built only on first use or when a different state object arrives.
            boolean changed = composer.changed(mutableState);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ScreenSwitcher(mutableState, 18);
                composer.updateRememberedValue(remembered);
            }
            Function0 onConfirm = (Function0) remembered;
            composer.endReplaceGroup();
            // The button gets the cached action and 16 of top padding, so it sits below the
            // detail.
            PaymentScreens.appButton("Entendido", onConfirm,
                    PaddingCalls.padding(baseModifier, 0.0f, 16, 0.0f, 0.0f), false, composer,
                    390, 8);
            // Closes the column opened with startReusableNode() above.
            composer.endNode();
        } else {
            // Nothing is emitted and the earlier output for this group is kept unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Provides the content of one lazy-list item, with the click handler and the branch fixed at
 * construction. Every branch follows the same steps: cast the item scope, composer and flags,
 * require a non-null scope, then either keep the prior output through skipToGroupEnd or emit its
 * row or button. The same onClick goes to whatever each branch draws, whether that is a settings
 * row, the listener warning or a button.
 */
package app.home;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;

import app.summary.SummaryLabels;
import foundation.ShapeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui.payments.PaymentScreens;
import layout.SizeCalls;

/**
 * Builds one lazy-list item body, chosen by type: 0 and 1 draw settings rows with fixed labels, 2
 * an action row, 3 and any other value the same button call with the back or the share label.
 */
public final class GuideItemLambda implements Function3 {
    public final int type;
    public final Function0 onClick;

    /**
     * Parameters are (onClick, type), the reverse of the field order; type values outside 0 to 3
     * fall into the share-button branch.
     */
    public GuideItemLambda(Function0 onClick, int type) {
        this.type = type;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object rawComposer, Object rawChanged) {
        switch (type) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer = (Composer) rawComposer;
                int changed = ((Number) rawChanged).intValue();
                // checkNotNullParameter throws if the item scope is null, before any flag test or
                // drawing.
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Nothing changed and the composer may skip: keep the previous content
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label is fixed here; the only per-instance input is onClick, and the
                    // third argument is left null.
                    PaymentScreens.settingsRow("Guía de instalación", onClick, null, true, composer, 3078, 4);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer = (Composer) rawComposer;
                int changed = ((Number) rawChanged).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Skipping needs both conditions: with the 0x11 mask, a result of 16 means bit
                // 0x10 is set and bit 0x01 is clear, and composer.getSkipping() must be true.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same call as type 0 with the same flag constants, so the two rows differ
                    // only in their label text.
                    PaymentScreens.settingsRow("Seguridad · PIN", onClick, null, true, composer, 3078, 4);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer = (Composer) rawComposer;
                int changed = ((Number) rawChanged).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only this branch uses listenerWarning; it passes flags 0 instead of the constants
                    // used by the settings rows.
                    PaymentScreens.listenerWarning(onClick, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer = (Composer) rawComposer;
                int changed = ((Number) rawChanged).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The modifier fills the full width and then goes through heightIn with 60;
                    // the shape has corner radius 18.
                    Modifier modifier = SizeCalls.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1f),
                            60);
                    RoundedCornerShape shape = ShapeCalls.roundedCornerShape(18);
                    ComposableLambda label = SummaryLabels.backButtonLambda;
                    // The label content is the shared SummaryLabels lambda rather than text built
                    // here, and onClick is the button's action. The false argument and the
                    // trailing constants match the share branch exactly.
                    ButtonKt.Button(onClick, modifier, false, shape, null, null, null, null, null, (Function3) label, composer, 805306416, 500);
                }
                return Unit.INSTANCE;
            }
            // Covers type 4 and every other unmatched value, so an unexpected type shows the share
            // button instead of failing.
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer = (Composer) rawComposer;
                int changed = ((Number) rawChanged).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = SizeCalls.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1f),
                            60);
                    RoundedCornerShape shape = ShapeCalls.roundedCornerShape(18);
                    ComposableLambda label = SummaryLabels.shareButtonLambda;
                    ButtonKt.Button(onClick, modifier, false, shape, null, null, null, null, null, (Function3) label, composer, 805306416, 500);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

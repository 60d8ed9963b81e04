/*
 * Two fixed lazy-list item bodies, shared through the HEADER and EMPTY singletons. Type 0 draws a
 * title above the list, and any other type draws the empty-state composable. Both branches cast
 * their arguments, require a non-null item scope and may skip drawing according to the change
 * flags. Each instance holds only its type, so ComposableLambdas wraps each one once for reuse.
 */
package app.home;

import layout.PaddingCalls;
import material3.ColorSchemeColors;
import material3.TextCalls;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;


import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui.payments.PaymentScreens;

public final class RecentPaymentsLambda implements Function3 {
    /**
     * HEADER has type 0 and EMPTY has type 1; any non-zero type behaves like EMPTY.
     */
    public static final RecentPaymentsLambda HEADER = new RecentPaymentsLambda(0);
    public static final RecentPaymentsLambda EMPTY = new RecentPaymentsLambda(1);
    public final int type;

    public RecentPaymentsLambda(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object scope, Object rawComposer, Object rawChanged) {
        switch (type) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer = (Composer) rawComposer;
                int changed = ((Number) rawChanged).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // With the 0x11 mask, a result of 16 means bit 0x10 is set and bit 0x01 is clear.
                // Drawing is skipped only when that holds and composer.getSkipping() is true.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Style and color are read from the current MaterialTheme each time this
                    // branch draws.
                    TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium();
                    long color = ColorSchemeColors.onBackground(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    // The title text is fixed, with a PaddingCalls modifier given 2 and 4 for its
                    // first two values and 0 for the other two.
                    TextCalls.text("Tus últimos 10 pagos",
                            PaddingCalls.padding(Modifier.Companion, 2, 4, 0.0F, 0.0F), color, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 54, 0, 65528);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer = (Composer) rawComposer;
                int changed = ((Number) rawChanged).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes flags 0 directly, unlike the emptyState call in FlaggedComposable,
                    // which forwards updated captured flags.
                    PaymentScreens.emptyState(composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

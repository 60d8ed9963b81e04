/*
 * Supplies the body of one lazy-list item that shows a payment total and a count; the lazy list
 * calls invoke with the item scope, the composer and the change flags. Both branches test the
 * flags first: when masking with 0x11 gives 16 and the composer reports it may skip,
 * skipToGroupEnd keeps the previous output, otherwise the card is emitted. The three fields are
 * set once in the constructor and only read afterward.
 */
package app.home;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.summary.WeeklyTotalContent;
import foundation.ShapeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material3.SurfaceCalls;
import theme.AppColors;
import theme.ThemeLocals;
import app.ui.payments.PaymentScreens;

/**
 * Draws the summary card for one lazy-list item. Type 0 calls summaryCard directly; any other type
 * wraps WeeklyTotalContent, built from the same count and value, in a filled container.
 */
public final class ColoredBoxItemLambda implements Function3 {
    public final int type;
    public final long value;
    public final int count;

    /**
     * Parameters come as (count, type, value), not in field order; for example new
     * ColoredBoxItemLambda(3, 0, 1500L) gives count 3, type 0 and value 1500.
     */
    public ColoredBoxItemLambda(int count, int type, long value) {
        this.type = type;
        this.value = value;
        this.count = count;
    }

    @Override
    public final Object invoke(Object scope, Object rawComposer, Object rawChanged) {
        // Only 0 is matched, so type 1, 2 or a negative value all take the container branch.
        switch (this.type) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer = (Composer) rawComposer;
                int changed = ((Number) rawChanged).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PaymentScreens.summaryCard(this.value, this.count, composer, 0);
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
                    // The corner radius is 22, and the color is the surface field of the AppColors
                    // that composer.consume reads from ThemeLocals.localColors.
                    RoundedCornerShape shape = ShapeCalls.roundedCornerShape(22);
                    long color = ((AppColors) composer.consume(ThemeLocals.localColors)).surface;
                    // A fraction of 1f makes the container span the full available width.
                    Modifier fill = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    // count and value go to WeeklyTotalContent in that order, the reverse of
                    // summaryCard's (value, count).
                    SurfaceCalls.surface(fill, shape, color, (Function2) ComposableLambdaKt.rememberComposableLambda(-397906418, true, new WeeklyTotalContent(this.count, this.value), composer, 54),
                            composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

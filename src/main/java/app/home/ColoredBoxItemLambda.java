package app.home;

import B.f1_2;

import androidx.compose.foundation.layout.FillElement;

import components.SummaryCardContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import theme.AppColors;
import theme.ThemeLocals;
import app.ui.payments.PaymentScreens;

/**
 * Draws the summary card for one lazy-list item. Type 0 calls summaryCard directly; any other type
 * wraps SummaryCardContent, built from the same count and value, in a filled container.
 */
public final class ColoredBoxItemLambda implements Function3 {
    public final int type;
    public final long value;
    public final int count;

    /**
     * Parameters are (count, type, value), which is not the field order.
     */
    public ColoredBoxItemLambda(int count, int type, long value) {
        this.type = type;
        this.value = value;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.type) {
            case 0: {
                r.c_2 lazyItemScope = (r.c_2) obj;
                E.q_2 composer = (E.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    int count = this.count;
                    PaymentScreens.summaryCard(this.value, count, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                r.c_2 lazyItemScope = (r.c_2) obj;
                E.q_2 composer = (E.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    u.d_2 shape = u.e_2.b(22);
                    // The surface colour is read through the composer on each run rather than
                    // captured when the lambda is built.
                    long color = ((AppColors) composer.k(ThemeLocals.localColors)).surface;
                    FillElement fill = androidx.compose.foundation.layout.c_2.a;
                    long value = this.value;
                    int count = this.count;
                    // count and value go to SummaryCardContent in that order, the reverse of
                    // summaryCard's (value, count).
                    f1_2.a(fill, shape, color, 0L, 0.0F, M.g_2.b(-397906418, new SummaryCardContent(count, value), composer),
                            composer, 12582918, 120);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

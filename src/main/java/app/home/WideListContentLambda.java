package app.home;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import app.data.dao.DailyTotalEntity;
import app.data.dao.PaymentEntity;
import app.summary.WeekScreens;
import app.ui.payments.PaymentScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The home list: the notice-access warning, today's and the week's totals, the battery hint, the last
 * payment, the last 10 payments (or the empty state), the guide and security rows and the caller's
 * slot. In the wide layout the selected payment's row is outlined.
 */
public final class WideListContentLambda implements Function1 {
    public final HomeUiState state;
    public final DailyTotalEntity dailyTotal;
    public final Function0 onListener;
    public final boolean showBatteryHint;
    public final Function0 onDismissBatteryHint;
    public final Function0 onGuide;
    public final WalletOption walletOption;
    public final PaymentEntity selected;
    public final Function0 onSecurity;
    public final Function2 slot;

    public WideListContentLambda(HomeUiState state, DailyTotalEntity dailyTotal, Function0 onListener, boolean showBatteryHint,
            Function0 onDismissBatteryHint, Function0 onGuide, WalletOption walletOption, PaymentEntity selected,
            Function0 onSecurity, Function2 slot) {
        this.state = state;
        this.dailyTotal = dailyTotal;
        this.onListener = onListener;
        this.showBatteryHint = showBatteryHint;
        this.onDismissBatteryHint = onDismissBatteryHint;
        this.onGuide = onGuide;
        this.walletOption = walletOption;
        this.selected = selected;
        this.onSecurity = onSecurity;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object scope) {
        return fill(scope, false);
    }

    final Object fill(Object rawScope, boolean compact) {
        LazyListScope scope = (LazyListScope) rawScope;
        if (state.loaded && !state.listenerEnabled) {
            scope.item("listener", null, (Function3) ComposableLambdaKt.composableLambdaInstance(1307456811, true, new GuideItemLambda(onListener, 2)));
        }
        long cents = dailyTotal == null ? 0 : dailyTotal.totalCents;
        int count = dailyTotal == null ? 0 : dailyTotal.paymentCount;
        scope.item("today", null, (Function3) ComposableLambdaKt.composableLambdaInstance(1307460683, true, new ColoredBoxItemLambda(count, 0, cents)));
        scope.item("week", null, (Function3) (itemScope, composer, changed) -> {
            PaymentScreens.weeklyTotal(state, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        if (showBatteryHint) {
            scope.item("battery", null, (Function3) ComposableLambdaKt.composableLambdaInstance(1307468427, true,
                    new ItemContentLambda(onListener, 1, onDismissBatteryHint)));
        }
        List recent = state.recent;
        if (!recent.isEmpty()) {
            PaymentEntity last = (PaymentEntity) recent.get(0);
            scope.item("last", null, (Function3) (itemScope, composer, changed) -> {
                WeekScreens.lastPaymentCard(last, String.valueOf(walletOption.name.invoke(last.walletId)), (Composer) composer, 0);
                return Unit.INSTANCE;
            });
        }
        scope.item("recent", null, (Function3) ComposableLambdas.RECENT_PAYMENTS);
        if (recent.isEmpty()) {
            scope.item("empty", null, (Function3) ComposableLambdas.EMPTY_STATE);
        } else if (compact) {
            for (Object payment : recent) {
                scope.item(((PaymentEntity) payment).id, null, new ItemContentLambda(payment, 0, walletOption));
            }
        } else {
            Long selectedId = selected == null ? null : selected.id;
            scope.items(recent.size(), index -> ((PaymentEntity) recent.get((Integer) index)).id, new IndexAccessLambda(1, recent),
                    (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemLambda(recent, walletOption, selectedId, 1)));
        }
        scope.item("guide", null, (Function3) ComposableLambdaKt.composableLambdaInstance(1307476171, true, new GuideItemLambda(onGuide, 0)));
        scope.item("security", null, (Function3) ComposableLambdaKt.composableLambdaInstance(1307480043, true, new GuideItemLambda(onSecurity, 1)));
        if (slot != null) {
            scope.item("slot", null, (Function3) (itemScope, composer, changed) -> {
                slot.invoke(composer, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}

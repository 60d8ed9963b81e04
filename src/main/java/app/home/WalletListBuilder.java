package app.home;

import B.n0_2;

import E.f0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the wallet's payment list.
 */
public final class WalletListBuilder implements Function1 {
    public final List payments;
    public final f0_2 state;
    public final WalletOption walletOption;
    public final Function1 onSelect;

    public WalletListBuilder(List payments, f0_2 state, WalletOption walletOption, Function1 onSelect) {
        this.payments = payments;
        this.state = state;
        this.walletOption = walletOption;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj) {
        r.f_2 listScope = (r.f_2) obj;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        List payments = this.payments;
        // When the list is empty, an extra item showing EmptyWalletLambda is added. The interval
        // below is still registered, with size 0.
        if (payments.isEmpty()) {
            EmptyWalletLambda emptyWalletLambda = new EmptyWalletLambda(1, state);
            r.f_2.a(listScope, null, new M.b_2(771316529, true, emptyWalletLambda), 3);
        }
        M1.r_2 keySelector = new M1.r_2(5);
        // size is read once here. Keys, item types and item content all index into this same
        // payments list.
        int size = payments.size();
        n0_2 keyLambda = new n0_2(keySelector, 13, payments);
        ItemTypeLambda typeLambda = new ItemTypeLambda(0, payments);
        PaymentItemLambda itemLambda = new PaymentItemLambda(payments, walletOption, onSelect, 0);
        M.b_2 content = new M.b_2(-632812321, true, itemLambda);
        W1.e_2 interval = new W1.e_2(keyLambda, typeLambda, content);
        listScope.a.a(size, interval);
        return Unit.INSTANCE;
    }
}

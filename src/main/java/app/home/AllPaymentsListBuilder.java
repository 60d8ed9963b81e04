package app.home;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;

import app.data.dao.PaymentEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the wallet's payment list.
 */
public final class AllPaymentsListBuilder implements Function1 {
    public final List payments;
    public final MutableState state;
    public final WalletOption walletOption;
    public final Function1 onSelect;

    public AllPaymentsListBuilder(List payments, MutableState state, WalletOption walletOption, Function1 onSelect) {
        this.payments = payments;
        this.state = state;
        this.walletOption = walletOption;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope listScope = (LazyListScope) scope;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        List payments = this.payments;
        // When the list is empty, an extra item showing HeaderContentLambda type 1 is added. The interval
        // below is still registered, with size 0.
        if (payments.isEmpty()) {
            HeaderContentLambda emptyWalletLambda = new HeaderContentLambda(1, state);
            listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(771316529, true, emptyWalletLambda));
        }
        // Each row is keyed by its payment id.
        // size is read once here. Keys, item types and item content all index into this same
        // payments list.
        int size = payments.size();
        Function1 keyLambda = index -> ((PaymentEntity) payments.get((Integer) index)).id;
        IndexAccessLambda typeLambda = new IndexAccessLambda(0, payments);
        LazyItemLambda itemLambda = new LazyItemLambda(payments, walletOption, onSelect, 0);
        ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemLambda);
        listScope.items(size, keyLambda, typeLambda, (Function4) content);
        return Unit.INSTANCE;
    }
}

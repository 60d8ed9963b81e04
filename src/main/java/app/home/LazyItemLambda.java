/*
 * Renders one payment row of a lazy list for a given index, in one of two variants. Variant 0
 * rebuilds the WalletOption with extra as its last component and draws the row unselected. Any
 * other variant reads extra as a nullable Long id, marks the row selected when it matches the
 * payment's id, and adds animateItem placement. Both variants first fill in change bits for the
 * scope and the index, then skip or render.
 */
package app.home;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import foundation.LazyItemCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.data.dao.PaymentEntity;
import app.ui.payments.PaymentScreens;

public final class LazyItemLambda extends Lambda implements Function4 {

    public final int variant;
    public final List items;
    /**
     * Its type depends on variant: a Function1 for 0, a Long or null otherwise. The cast in the
     * matching branch fails if the wrong type is stored.
     */
    public final Object extra;
    public final WalletOption walletOption;

    /**
     * The parameters arrive in the order list, walletOption, extra, variant, which differs from
     * the field order.
     */
    public LazyItemLambda(List list, WalletOption walletOption, Object extra, int variant) {
        super(4);
        this.variant = variant;
        this.items = list;
        this.walletOption = walletOption;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scope, Object rawIndex, Object rawComposer, Object rawChanged) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        int index = ((Number) rawIndex).intValue();
        Composer composer = (Composer) rawComposer;
        int changed = ((Number) rawChanged).intValue();
        Object extraValue = this.extra;
        switch (this.variant) {
            case 0:
                // Bits 1–2 come from changed(itemScope) as 4 or 2, and bits 4–5 from changed(index)
                // as 32 or 16. Rendering is skipped only if the masked value is 146 (128+16+2) and
                // the composer may skip.
                int flags = changed;
                // Bits 1–2 are filled only when the caller left them at 0, so flags the caller
                // already supplied are kept.
                if ((changed & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if ((flags & 147) != 146 || !composer.getSkipping()) {
                    // index comes from the lazy list and must lie within items, or List.get
                    // throws.
                    PaymentEntity payment = (PaymentEntity) this.items.get(index);
                    // Each variant uses its own group key so their slot contents are not confused.
                    composer.startReplaceGroup(-118033027);
                    WalletOption option = this.walletOption;
                    // In variant 0, extra is a Function1 that replaces the last WalletOption
                    // component. The other fields are copied from walletOption.
                    PaymentScreens.paymentItem(payment, new WalletOption(option.now, option.name, option.color, (Function1) extraValue), false, null, composer, 384, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int rowFlags = changed;
                // This repeats variant 0's flag filling. For example, input 0 with both changed()
                // calls false gives 2|16 = 18, and 18 & 147 = 18, so the row renders.
                if ((changed & 6) == 0) {
                    rowFlags = (composer.changed(itemScope) ? 4 : 2) | changed;
                }
                if ((changed & 48) == 0) {
                    rowFlags |= composer.changed(index) ? 32 : 16;
                }
                if ((rowFlags & 147) != 146 || !composer.getSkipping()) {
                    PaymentEntity rowPayment = (PaymentEntity) this.items.get(index);
                    composer.startReplaceGroup(-728161203);
                    long id = rowPayment.id;
                    Long selectedId = (Long) extraValue;
                    // For example, with id 42 and selectedId 42 the row is selected. A null
                    // selectedId always gives false.
                    boolean isSelected = selectedId != null && id == selectedId.longValue();
                    // The row fades and moves with animateItem's default specs.
                    Modifier itemModifier = LazyItemCalls.animateItem(itemScope);
                    // walletOption is passed as stored, not rebuilt as in variant 0.
                    PaymentScreens.paymentItem(rowPayment, this.walletOption, isSelected, itemModifier, composer, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

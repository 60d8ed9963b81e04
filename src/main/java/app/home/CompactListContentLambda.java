package app.home;

import app.data.dao.DailyTotalEntity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The narrow layout's home list: as the wide one, with plain payment rows and no selection.
 */
public final class CompactListContentLambda implements Function1 {
    public final WideListContentLambda content;

    public CompactListContentLambda(HomeUiState state, DailyTotalEntity dailyTotal, Function0 onListener, boolean showBatteryHint,
            Function0 onDismissBatteryHint, Function0 onGuide, WalletOption walletOption, Function0 onSecurity, Function2 slot) {
        this.content = new WideListContentLambda(state, dailyTotal, onListener, showBatteryHint, onDismissBatteryHint, onGuide,
                walletOption, null, onSecurity, slot);
    }

    @Override
    public final Object invoke(Object scope) {
        return content.fill(scope, true);
    }
}

package app.home;

import android.app.Application;

import java.util.List;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.background.WalletLoader;
import app.data.dao.PermissionChecker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import pe.zalrerel.app.notif.ServiceState;

/**
 * Holds the home screen state as a combined flow tied to this view model's scope.
 */
public final class HomeViewModel extends AndroidViewModel {
    public final MutableStateFlow<Boolean> connectionState;
    public final StateFlow<HomeUiState> uiState;

    public HomeViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        PermissionChecker wallets = WalletLoader.repository(application);
        // Starts at null, so a new state keeps listenerEnabled false and loaded false until a
        // value is set.
        this.connectionState = StateFlowKt.MutableStateFlow(null);
        Flow recent = wallets.recent;
        Flow all = wallets.all;
        Flow days = wallets.days;
        HomeUiStateBuilder builder = new HomeUiStateBuilder(null);
        // The order of these flows is the order the five inputs reach the combiner. Do not reorder
        // them without checking the builder.
        Flow combined = FlowKt.combine(recent, all, days, ServiceState.connected, connectionState, builder);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        List empty;
        // Shown until the combined flow emits: every flag is false and all three lists share one
        // empty list.
        this.uiState = FlowKt.stateIn(combined, scope, SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                new HomeUiState(false, false, empty = CollectionsKt.emptyList(), empty, empty, false));
    }
}

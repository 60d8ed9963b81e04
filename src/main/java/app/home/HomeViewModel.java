package app.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import app.background.WalletLoader;
import app.data.dao.PaymentRepository;
import kotlin.NotImplementedError;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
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
        PaymentRepository repository = WalletLoader.repository(application);
        // Starts at null, so a new state keeps listenerEnabled false and loaded false until a
        // value is set.
        this.connectionState = StateFlowKt.MutableStateFlow(null);
        Flow recent = repository.recent;
        Flow all = repository.all;
        Flow days = repository.days;
        HomeUiStateBuilder builder = new HomeUiStateBuilder(null);
        // The order of these flows is the order the five inputs reach the combiner. Do not reorder
        // them without checking the builder.
        Flow combined = FlowKt.combine(recent, all, days, ServiceState.connected, connectionState, builder);
        CloseableCoroutineScope scope;
        // Reuse or create the scope tied to this view model
        // (The library runs this block under ViewModelKt.VIEW_MODEL_SCOPE_LOCK, which is private and
        // out of Java's reach; no other thread can reach this view model while it is constructed.)
        {
            scope = (CloseableCoroutineScope) getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                try {
                    context = MainDispatcherLoader.dispatcher.getImmediate();
                } catch (NotImplementedError | IllegalStateException ignored) {}
                scope = new CloseableCoroutineScope(context.plus(SupervisorKt.SupervisorJob(null)));
                addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }
        EmptyList empty;
        // Shown until the combined flow emits: every flag is false and all three lists share one
        // empty list.
        this.uiState = FlowKt.stateIn(combined, scope, SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                new HomeUiState(false, false, empty = EmptyList.INSTANCE, empty, empty, false));
    }
}

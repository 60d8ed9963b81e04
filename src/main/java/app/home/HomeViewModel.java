package app.home;

import android.app.Application;

import androidx.lifecycle.P_2;

import data.LoadedWallets;
import db.WalletStore;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import service.ListenerStatus;

/**
 * Holds the home screen state as a combined flow tied to this view model's scope.
 */
public final class HomeViewModel extends androidx.lifecycle.a_2 {
    public final P1.E_2 connectionState;
    public final P1.q_2 uiState;

    public HomeViewModel(Application application) {
        super();
        Intrinsics.checkNotNullParameter(application, "app");
        LoadedWallets wallets = WalletStore.loadWallets(application);
        // Starts at null, so a new state keeps listenerEnabled false and loaded false until a
        // value is set.
        this.connectionState = P1.u_2.b(null);
        D0.o_2 recent = (D0.o_2) wallets.recent;
        D0.o_2 all = (D0.o_2) wallets.all;
        D0.o_2 days = (D0.o_2) wallets.days;
        HomeUiStateBuilder builder = new HomeUiStateBuilder(null);
        // The order of this array is the order the five inputs reach the combiner. Do not reorder
        // it without checking the builder.
        P1.d_2[] flows = {recent, all, days, ListenerStatus.connected, connectionState};
        x.t_2 combined = new x.t_2(flows, 8, builder);
        g1.a_2 scope;
        // Reuse or create the scope tied to this view model
        synchronized (P_2.d) {
            scope = (g1.a_2) c("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                v1.i_2 context = v1.j_2.d;
                try {
                    T1.e_2 dispatcher = M1.F_2.a;
                    context = R1.m_2.a.i;
                } catch (NotImplementedError | IllegalStateException e2) {}
                scope = new g1.a_2(context.p(M1.z_2.b()));
                a("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }
        s1.t_2 empty;
        // Shown until the combined flow emits: every flag is false and all three lists share one
        // empty list.
        this.uiState = P1.u_2.g(combined, scope, new P1.B_2(5000L, Long.MAX_VALUE),
                new HomeUiState(false, false, empty = s1.t_2.d, empty, empty, false));
    }
}

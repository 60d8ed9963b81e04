package app.home;

import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Merges the latest five inputs into one HomeUiState. The listener flag counts as enabled only
 * when it is exactly TRUE.
 */
public final class HomeUiStateBuilder extends x1.i_2 implements Function6 {
    public List recent;
    public List all;
    public List days;
    public boolean connected;
    public Boolean listenerEnabled;

    public HomeUiStateBuilder(v1.d_2 continuation) {
        super(6, continuation);
    }

    @Override
    public final Object k(Object obj) {
        k0.d_2.G(obj);
        // Reads each field once into a local before building the state.
        List recent = this.recent;
        List all = this.all;
        List days = this.days;
        boolean connected = this.connected;
        Boolean listenerEnabled = this.listenerEnabled;
        // A null flag means the listener state has not been read yet
        return new HomeUiState(Intrinsics.areEqual(listenerEnabled, Boolean.TRUE), connected, recent, all, days, listenerEnabled != null);
    }
}

/*
 * Produces an initial value on each call, chosen by type: 0, 1 and 2 each return a new state
 * holding null, empty text or false, compared by structural equality.
 */
package app.home;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import theme.ThemeLocals;

public final class DefaultValueProvider implements Function0 {
    public final int type;

    public DefaultValueProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                // Any type above 2, or below 0, returns the shared ThemeLocals.defaultColors
                // object instead of a new state.
                return ThemeLocals.defaultColors;
        }
    }
}

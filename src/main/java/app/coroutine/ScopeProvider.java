package app.coroutine;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Guarda en un estado observable el valor creado a partir del entero recibido.
 */
public final class ScopeProvider implements StateSource {

    public final MutableState<Object> scope;

    public ScopeProvider(int value) {
        // The state is built once, here. Its starting value is a ScopeValue that wraps the given
        // int.
        scope = SnapshotStateKt.mutableStateOf(ScopeValue.box(value), SnapshotStateKt.structuralEqualityPolicy());
    }

}

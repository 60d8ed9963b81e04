package app.coroutine;

import E.Z_2;
import E.d_2;
import E.m0;

/**
 * Guarda en un estado observable el valor creado a partir del entero recibido.
 */
public final class ScopeProvider implements StateSource {

    public final m0 scope;

    public ScopeProvider(int value) {
        // The state is built once, here. Its starting value is a ScopeValue that wraps the given
        // int.
        scope = d_2.I(new ScopeValue(value), Z_2.i);
    }

}

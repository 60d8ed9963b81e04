package app.pin;

import D1.a_2;
import D1.c_2;

import r1.n_2;

/**
 * Each call to a() sends the same fixed key character to the handler.
 */
public final class KeyPressAction implements a_2 {
    public final c_2 handler;
    public final char key;

    public KeyPressAction(c_2 handler, char key) {
        this.handler = handler;
        this.key = key;
    }

    @Override
    public final Object a() {
        Character valueOf = this.key;
        this.handler.g(valueOf);
        return n_2.a;
    }
}

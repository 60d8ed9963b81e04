package app.pin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each call to invoke() sends the same fixed key character to the handler.
 */
public final class KeyPressAction implements Function0<Unit> {
    public final Function1 handler;
    public final char key;

    public KeyPressAction(Function1 handler, char key) {
        this.handler = handler;
        this.key = key;
    }

    @Override
    public final Unit invoke() {
        this.handler.invoke(this.key);
        return Unit.INSTANCE;
    }
}

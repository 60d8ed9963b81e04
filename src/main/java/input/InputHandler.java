package input;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keypad digit handler of the PIN screen: appends the digit while fewer than four are typed and
 * clears the error message. The int is the type tag the screen passes.
 */
public final class InputHandler implements Function1<Character, Unit> {
    public final MutableState entry;
    public final int type;
    public final MutableState error;

    public InputHandler(MutableState entry, int type, MutableState error) {
        this.entry = entry;
        this.type = type;
        this.error = error;
    }

    @Override
    public final Unit invoke(Character digit) {
        String typed = (String) entry.getValue();
        if (typed.length() < 4) {
            entry.setValue(typed + digit);
            error.setValue(null);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Applies one fixed write to a shared MutableState, chosen by caseId, so one class can serve many
 * no-argument UI callbacks. Most cases set a screen route string. Others set a Boolean, null, an
 * empty string or a PinStep, and case 21 shortens the string already held. Each caller must pass a
 * state whose type fits the value its case writes.
 */
package app.background;

import androidx.compose.runtime.MutableState;

import app.pin.PinStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenSwitcher implements Function0 {
    public final int caseId;
    public final MutableState state;

    public ScreenSwitcher(MutableState mutableState, int caseId) {
        this.caseId = caseId;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.state;
        // Several ids write the same value: 0 and 7 through 12 all set security, 2 and 3 both set
        // home, 1 and 13 both set setup. Changing one of these cases leaves the others unchanged.
        switch (this.caseId) {
            case 0:
                mutableState.setValue("security");
                break;
            case 1:
                mutableState.setValue("setup");
                break;
            case 2:
                mutableState.setValue("home");
                break;
            case 3:
                mutableState.setValue("home");
                break;
            case 4:
                mutableState.setValue("pin_create");
                break;
            case 5:
                mutableState.setValue("pin_change");
                break;
            case 6:
                mutableState.setValue("pin_remove");
                break;
            case 7:
                mutableState.setValue("security");
                break;
            case 8:
                mutableState.setValue("security");
                break;
            case 9:
                mutableState.setValue("security");
                break;
            case 10:
                mutableState.setValue("security");
                break;
            case 11:
                mutableState.setValue("security");
                break;
            case 12:
                mutableState.setValue("security");
                break;
            case 13:
                mutableState.setValue("setup");
                break;
            case 14:
                mutableState.setValue("week");
                break;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 16:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 17:
                mutableState.setValue(null);
                break;
            case 18:
                mutableState.setValue(null);
                break;
            case 19:
                mutableState.setValue("");
                break;
            case 20:
                mutableState.setValue(PinStep.VERIFY);
                break;
            case 21:
                // Drops the last entered character.
                String value = (String) mutableState.getValue();
                // A null value throws here, so the state must already hold a string before case 21
                // runs.
                Intrinsics.checkNotNullParameter(value, "<this>");
                // Worked example: for 1234 the length becomes 3 and the result is 123. For an
                // empty string it becomes -1, is clamped to 0, and the empty string is written
                // back, so extra backspaces on empty input change nothing.
                int length = value.length() - 1;
                if (length < 0) {
                    length = 0;
                }
                if (length < 0) {
                    throw new IllegalArgumentException(("Requested character count " + length + " is less than zero.").toString());
                }
                int valueLength = value.length();
                if (length > valueLength) {
                    length = valueLength;
                }
                String substring = value.substring(0, length);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                mutableState.setValue(substring);
                break;
            // Every caseId not listed above, including negative ids, ends up here and sets
            // PinStep.FORGOT.
            default:
                mutableState.setValue(PinStep.FORGOT);
                break;
        }
        return Unit.INSTANCE;
    }
}

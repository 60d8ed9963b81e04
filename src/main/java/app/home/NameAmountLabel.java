/*
 * Stateless singleton composable that draws the fixed text "Nombre o monto" in the theme's
 * bodyLarge style; ComposableLambdas wraps it as NAME_AMOUNT.
 */
package app.home;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;

import material3.TextCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NameAmountLabel implements Function2 {
    /**
     * The class has no instance fields, so this one shared instance serves every caller.
     */
    public static final NameAmountLabel INSTANCE = new NameAmountLabel();

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        // Draws the label unless the low two flag bits are exactly 2 (binary 10) and composer.getSkipping()
        // is true.
        if ((((Number) rawChanged).intValue() & 3) != 2 || !composer.getSkipping()) {
            TextCalls.text("Nombre o monto", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge(), composer, 6, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

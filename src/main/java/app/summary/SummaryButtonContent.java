package app.summary;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import material3.ColorSchemeColors;
import material3.TextCalls;

import androidx.compose.foundation.layout.RowScope;

/**
 * Textos fijos de la pantalla de resumen: etiquetas de los botones
 * volver y compartir, y los mensajes de la lista. [kind] elige cuál.
 */
public final class SummaryButtonContent implements Function3 {

    /** Etiqueta del botón para volver. */
    public static final SummaryButtonContent backButton = new SummaryButtonContent(0);
    public static final SummaryButtonContent shareButton = new SummaryButtonContent(1);
    public static final SummaryButtonContent emptyWeekMessage = new SummaryButtonContent(2);
    public static final SummaryButtonContent savingNote = new SummaryButtonContent(3);
    public final int kind;

    public SummaryButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object rawComposer, Object rawChanged) {
        // kind picks the text: 0 is back, 1 is share, 2 is the empty-week message. Any other
        // value, 3 included, falls to the saving note.
        switch (kind) {
            case 0: {
                RowScope buttonScope = (RowScope) scope;
                Composer composer = (Composer) rawComposer;
                int changed = ((Number) rawChanged).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // The text is not emitted when the changed bits masked with 0x11 are exactly 16
                // and the composer may skip. In that case only skipToGroupEnd() runs.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the text, the style (labelLarge of the typography) and the
                    // composer carry values. Every other argument is zero, false or null.
                    TextCalls.text("\u2190  Volver", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelLarge(), composer, 6, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope buttonScope = (RowScope) scope;
                Composer composer = (Composer) rawComposer;
                int changed = ((Number) rawChanged).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Identical to case 0 except for the text.
                    TextCalls.text("Compartir resumen por WhatsApp", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelLarge(), composer, 6, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) rawComposer;
                int changed = ((Number) rawChanged).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge();
                    // Unlike cases 0 and 1, this case also passes a color (onSurfaceVariant of the colour
                    // scheme). That is why the last mask is 65530 and not 65534.
                    TextCalls.text("A\u00fan no hay pagos esta semana.", null, ColorSchemeColors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0, 1 and 2 lands here, not only 3.
            default: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) rawComposer;
                int changed = ((Number) rawChanged).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                    TextCalls.text("Los pagos se guardan por 7 d\u00edas.", null, ColorSchemeColors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

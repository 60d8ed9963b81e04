package app.home;

import material3.ColorSchemeColors;
import material3.TextCalls;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.ui.payments.PaymentScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Type 0: the home header's row content (title and listening status) from a HomeUiState. Type 1: the
 * full list's item when nothing is left, from the search text state.
 */
public final class HeaderContentLambda implements Function3 {
    public final int type;
    public final Object argument;

    public HeaderContentLambda(int type, Object argument) {
        this.type = type;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object scope, Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        if ((((Number) rawChanged).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (type == 0) {
            PaymentScreens.header(composer, 0);
            PaymentScreens.statusChip((HomeUiState) argument, composer, 0);
        } else {
            String query = ((String) ((MutableState) argument).getValue()).trim();
            if (query.isEmpty()) {
                PaymentScreens.emptyState(composer, 0);
            } else {
                TextCalls.text("No hay pagos que coincidan con «" + query + "».", null, ColorSchemeColors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge(), composer, 0, 0, 65530);
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draws a button's content in one row: an icon loaded from a drawable resource id at size 22, then
 * the label text. The text uses the theme's labelMedium style copied with 17, and the label gets
 * two leading spaces. When the change flags allow skipping, nothing is drawn and the previous
 * output is kept.
 */
package app.home;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import layout.SizeCalls;
import material3.IconCalls;
import material3.TextCalls;
import text.TextStyleCalls;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class ButtonLabelLambda implements Function3 {
    /**
     * Resolved through painterResource on every render that is not skipped.
     */
    public final int iconRes;
    public final String label;

    public ButtonLabelLambda(int iconRes, String label) {
        this.iconRes = iconRes;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object rawComposer, Object rawChanged) {
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) rawComposer;
        int changed = ((Number) rawChanged).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Renders unless bits 0 and 4 read exactly 16 and the composer may skip.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            IconCalls.icon(PainterResources_androidKt.painterResource(this.iconRes, composer, 0), SizeCalls.size(22), composer, 0);
            // No spacer is emitted between the icon and the text, so the two leading spaces are
            // the only gap between them.
            TextCalls.text("  ".concat(this.label), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleCalls.copy(MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium(), 17),
                    composer, 0, 0, 65534);
        } else {
            // Skipping keeps the earlier icon and text.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

package app.home;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import B.D_2;
import B.l1_2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class ButtonLabelLambda implements Function3 {
    public final int iconRes;
    public final String label;

    public ButtonLabelLambda(int iconRes, String label) {
        this.iconRes = iconRes;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Renders unless bits 0 and 4 read exactly 16 and the composer may skip.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            D_2.a(PainterResources_androidKt.painterResource(this.iconRes, composer, 0), androidx.compose.foundation.layout.c_2.e(22), composer, 0);
            // The two leading spaces keep a gap between the icon and the label text.
            l1_2.b("  ".concat(this.label), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    y0.H_2.a(MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium(), 17),
                    composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

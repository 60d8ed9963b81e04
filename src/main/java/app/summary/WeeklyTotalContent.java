package app.summary;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import layout.PaddingCalls;
import material3.TextCalls;
import runtime.UpdaterCalls;


import java.util.Arrays;
import java.util.Locale;

import theme.AppColors;
import theme.ThemeLocals;

/**
 * Encabezado de la página de resumen con el total recaudado en la
 * semana y la etiqueta de cantidad formada a partir de [paymentCount].
 */
public final class WeeklyTotalContent implements Function2 {

    public final long totalCents;
    public final int paymentCount;

    /**
     * paymentCount comes first in the arguments, but second in the field order.
     */
    public WeeklyTotalContent(int paymentCount, long totalCents) {
        this.totalCents = totalCents;
        this.paymentCount = paymentCount;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        // The body is not run when the low two bits equal 2 and the composer may skip. In that case
        // only skipToGroupEnd() runs.
        if ((((Number) rawChanged).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A single padding value of 18 is used.
            Modifier padded = PaddingCalls.padding(Modifier.Companion, 18);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterCalls.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            UpdaterCalls.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when getInserting() holds or the stored value differs from it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UpdaterCalls.rememberAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            UpdaterCalls.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Typography localTypography = MaterialTheme.INSTANCE.getTypography(composer, 6);
            TextStyle labelStyle = localTypography.getLabelMedium();
            CompositionLocal localAppColors = ThemeLocals.localColors;
            TextCalls.text("Esta semana recibiste", null, ((AppColors) composer.consume(localAppColors)).headerTextColor, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65530);
            // Monto en centavos mostrado como soles con dos decimales.
            Locale locale = Locale.US;
            Object[] amountArgs = new Object[2];
            long centsPerUnit = 100;
            long totalCents = this.totalCents;
            // Example: 5000 cents gives 50 and 0, shown as "S/ 50.00" because of %02d. 100000
            // gives "S/ 1,000.00".
            amountArgs[0] = totalCents / centsPerUnit;
            amountArgs[1] = totalCents % centsPerUnit;
            String amount = String.format(locale, "S/ %,d.%02d", Arrays.copyOf(amountArgs, 2));
            TextStyle amountStyle = localTypography.getDisplayMedium();
            TextCalls.text(amount, null, ((AppColors) composer.consume(localAppColors)).headerTextColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, amountStyle, composer, 0, 0, 65530);
            // The label comes from paymentCount, through the same paymentCountLabel used for a single
            // day's paymentCount.
            String countLabel = WeekScreens.paymentCountLabel(paymentCount);
            TextStyle countStyle = localTypography.getLabelMedium();
            TextCalls.text(countLabel, null, ((AppColors) composer.consume(localAppColors)).headerTextColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 0, 0, 65530);
            // Closes the column opened by startReusableNode().
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

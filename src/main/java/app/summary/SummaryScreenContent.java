package app.summary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;

import java.util.List;
import java.util.Map;
import layout.ArrangementCalls;
import layout.PaddingCalls;

/**
 * Pantalla del resumen semanal: una lista vertical con padding lateral
 * cuyo contenido se recuerda mientras no cambien sus parámetros.
 */
public final class SummaryScreenContent implements Function2 {

    public final Function0 onBack;
    public final long totalCents;
    public final int count;
    public final Function0 onShare;
    public final List days;
    public final Map byDay;
    public final Function1 walletName;
    public final String today;
    public final MutableState expandedDays;

    public SummaryScreenContent(int count, long totalCents,
                                Function0 onBack, Function0 onShare,
                                Function1 walletName,
                                MutableState expandedDays, String today,
                                List days, Map byDay) {
        this.onBack = onBack;
        this.totalCents = totalCents;
        this.count = count;
        this.onShare = onShare;
        this.days = days;
        this.byDay = byDay;
        this.walletName = walletName;
        this.today = today;
        this.expandedDays = expandedDays;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        if ((((Number) rawChanged).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // There is padding of 20 on the sides and none above or below. The items are spaced 12
            // apart.
            Modifier listModifier = PaddingCalls.padding(WindowInsetsPadding_androidKt.systemBarsPadding(Modifier.Companion), 20, 0.0F);
            Arrangement.Vertical spacing = ArrangementCalls.spacedBy(12);
            composer.startReplaceGroup(254550286);
            // The checks use | and not ||, so every check runs on each pass. expandedDays and
            // today are not checked, so a change to only those keeps the previous content.
            boolean changed = composer.changed(onBack)
                    | composer.changed(totalCents)
                    | composer.changed(count)
                    | composer.changed(onShare)
                    | composer.changedInstance(days)
                    | composer.changedInstance(byDay)
                    | composer.changed(walletName);
            Object remembered = composer.rememberedValue();
            // A new LazySummaryContent is built only when a checked value changed or the stored
            // slot equals Composer.Companion.getEmpty(). Otherwise the stored one is reused.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new LazySummaryContent(count, totalCents, onBack, onShare,
                        walletName, expandedDays, today, days, byDay);
                composer.updateRememberedValue(remembered);
            }
            Function1 listContent = (Function1) remembered;
            // Closes the group opened by startReplaceGroup(254550286).
            composer.endReplaceGroup();
            LazyDslKt.LazyColumn(listModifier, null, null, false, spacing, null, null, false, listContent, composer, 24576, 238);
        }
        return Unit.INSTANCE;
    }
}

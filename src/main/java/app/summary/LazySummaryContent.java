/*
 * Fills the LazyColumn of the weekly summary. When invoked with a LazyListScope, it adds items in
 * display order: header, weekly total, share footer, an empty-week message if there are no days,
 * one keyed row per day sorted newest first, and the saving note. SummaryScreenContent remembers
 * an instance of this class and rebuilds it only when its checked inputs change.
 */
package app.summary;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.days.DayItemContent;
import app.home.ColoredBoxItemLambda;
import app.home.GuideItemLambda;
import app.home.IndexAccessLambda;

import app.data.dao.DailyTotalEntity;

import java.util.List;
import java.util.Map;

/**
 * Contenido de la lista vertical de la pantalla de resumen: encabezado,
 * total semanal, pie de acciones, los días ordenados del más reciente al
 * más antiguo y la nota final.
 */
public final class LazySummaryContent implements Function1 {

    public final List days;
    public final Function0 onBack;
    public final long total;
    public final int count;
    public final Function0 onShare;
    /**
     * byDay, today, expandedDays and walletName are not read here; they are passed unchanged to
     * DayItemContent for each day row.
     */
    public final Map byDay;
    public final String today;
    public final MutableState expandedDays;
    public final Function1 walletName;

    public LazySummaryContent(int count, long total, Function0 onBack,
                              Function0 onShare, Function1 walletName,
                              MutableState expandedDays, String today,
                              List days, Map byDay) {
        this.days = days;
        this.onBack = onBack;
        this.total = total;
        this.count = count;
        this.onShare = onShare;
        this.byDay = byDay;
        this.today = today;
        this.expandedDays = expandedDays;
        this.walletName = walletName;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope listScope = (LazyListScope) scope;
        GuideItemLambda headerItem = new GuideItemLambda(onBack, 3);
        listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1909841056, true, headerItem));
        ColoredBoxItemLambda totalItem = new ColoredBoxItemLambda(count, 1, total);
        listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-579477047, true, totalItem));
        // The footer is added before the day rows, so the share action sits above them.
        GuideItemLambda footerItem = new GuideItemLambda(onShare, 4);
        listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1064422296, true, footerItem));
        // With an empty list the message item is added, and items() below then receives a size of
        // 0 and adds no rows.
        if (days.isEmpty()) {
            listScope.item(null, null, (Function3) SummaryLabels.emptyWeekLambda);
        }
        // Keys, types and content all read from sorted, not from days, so their indices line
        // up.
        List sorted = CollectionsKt.sortedWith(days, new DayDescendingComparator(1));
        // Each day row is keyed by its day.
        int size = sorted.size();
        // Lazy list keys must be unique, so each entry in days needs a distinct day string.
        Function1 itemKeys = index -> ((DailyTotalEntity) sorted.get((Integer) index)).day;
        IndexAccessLambda itemTypes = new IndexAccessLambda(3, sorted);
        DayItemContent itemContent = new DayItemContent(sorted, byDay, today, expandedDays, walletName);
        ComposableLambda itemLambda = ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent);
        listScope.items(size, itemKeys, itemTypes, (Function4) itemLambda);
        listScope.item(null, null, (Function3) SummaryLabels.savingNoteLambda);
        return Unit.INSTANCE;
    }
}

package app.summary;

import B.n0_2;

import E.f0_2;

import M1.r_2;

import app.days.DayItemContent;
import app.home.ColoredBoxItemLambda;
import app.home.GuideItemLambda;
import app.home.IndexAccessLambda;

import java.util.List;
import java.util.Map;

import r1.n_2;

/**
 * Contenido de la lista vertical de la pantalla de resumen: encabezado,
 * total semanal, pie de acciones, los días ordenados del más reciente al
 * más antiguo y la nota final.
 */
public final class LazySummaryContent implements D1.c_2 {

    public final List payments;
    public final D1.a_2 onHeaderClick;
    public final long total;
    public final int count;
    public final D1.a_2 onFooterClick;
    public final Map labels;
    public final String weekStart;
    public final f0_2 selectedIds;
    public final D1.c_2 onPaymentClick;

    public LazySummaryContent(int count, long total, D1.a_2 onHeaderClick,
                              D1.a_2 onFooterClick, D1.c_2 onPaymentClick,
                              f0_2 selectedIds, String weekStart,
                              List payments, Map labels) {
        this.payments = payments;
        this.onHeaderClick = onHeaderClick;
        this.total = total;
        this.count = count;
        this.onFooterClick = onFooterClick;
        this.labels = labels;
        this.weekStart = weekStart;
        this.selectedIds = selectedIds;
        this.onPaymentClick = onPaymentClick;
    }

    @Override
    public final Object g(Object p0) {
        r.f_2 listScope = (r.f_2) p0;
        GuideItemLambda headerItem = new GuideItemLambda(onHeaderClick, 3);
        // The items are added in a fixed order: header, weekly total, footer actions, the optional
        // empty-week message, the day rows, and the saving note last.
        r.f_2.a(listScope, null, new M.b_2(1909841056, true, headerItem), 3);
        ColoredBoxItemLambda totalItem = new ColoredBoxItemLambda(count, 1, total);
        r.f_2.a(listScope, null, new M.b_2(-579477047, true, totalItem), 3);
        GuideItemLambda footerItem = new GuideItemLambda(onFooterClick, 4);
        r.f_2.a(listScope, null, new M.b_2(-1064422296, true, footerItem), 3);
        final List payments2 = payments;
        // An empty list still registers the day section, with zero items, and the saving note
        // still follows.
        if (payments2.isEmpty()) {
            r.f_2.a(listScope, null, SummaryLabels.emptyWeekLambda, 3);
        }
        // Keys, types and content all read from sorted, not from payments, so their indices line
        // up.
        List sorted = s1.l_2.c0(payments2, new PaymentDateComparator(1));
        r_2 keyFactory = new r_2(8);
        int size = sorted.size();
        n0_2 itemKeys = new n0_2(keyFactory, 16, sorted);
        IndexAccessLambda itemTypes = new IndexAccessLambda(3, sorted);
        DayItemContent itemContent = new DayItemContent(sorted, labels, weekStart, selectedIds, onPaymentClick);
        M.b_2 itemLambda = new M.b_2(-632812321, true, itemContent);
        W1.e_2 interval = new W1.e_2(itemKeys, itemTypes, itemLambda);
        // All the day rows are added in one call, after the three fixed items and the optional
        // message.
        listScope.a.a(size, interval);
        r.f_2.a(listScope, null, SummaryLabels.savingNoteLambda, 3);
        return n_2.a;
    }
}

package app.summary;

import B.l1_2;
import B.m1_2;
import B.n1_2;
import B.p_2;
import B.r_2;

import E.q_2;

import q.f0_2;

import r1.n_2;

import y0.H_2;

/**
 * Textos fijos de la pantalla de resumen: etiquetas de los botones
 * volver y compartir, y los mensajes de la lista. [kind] elige cuál.
 */
public final class SummaryButtonContent implements D1.f_2 {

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
    public final Object e(Object p0, Object p1, Object p2) {
        // kind picks the text: 0 is back, 1 is share, 2 is the empty-week message. Any other
        // value, 3 included, falls to the saving note.
        switch (kind) {
            case 0: {
                f0_2 buttonScope = (f0_2) p0;
                q_2 composer = (q_2) p1;
                int changed = ((Number) p2).intValue();
                E1.j_2.e(buttonScope, "$this$Button");
                // The text is not emitted when the changed bits masked with 0x11 are exactly 16
                // and composer.x() holds. In that case only L() runs.
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Only the text, the style (field m of the value read through n1_2.a) and the
                    // composer carry values. Every other argument is zero, false or null.
                    l1_2.b("\u2190  Volver", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, ((m1_2) composer.k(n1_2.a)).m, composer, 6, 0, 65534);
                }
                return n_2.a;
            }
            case 1: {
                f0_2 buttonScope = (f0_2) p0;
                q_2 composer = (q_2) p1;
                int changed = ((Number) p2).intValue();
                E1.j_2.e(buttonScope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Identical to case 0 except for the text.
                    l1_2.b("Compartir resumen por WhatsApp", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((m1_2) composer.k(n1_2.a)).m, composer, 6, 0, 65534);
                }
                return n_2.a;
            }
            case 2: {
                r.c_2 itemScope = (r.c_2) p0;
                q_2 composer = (q_2) p1;
                int changed = ((Number) p2).intValue();
                E1.j_2.e(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    H_2 textStyle = ((m1_2) composer.k(n1_2.a)).j;
                    // Unlike cases 0 and 1, this case also passes a color (field s read through
                    // r_2.a). That is why the last mask is 65530 and not 65534.
                    l1_2.b("A\u00fan no hay pagos esta semana.", null, ((p_2) composer.k(r_2.a)).s, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                }
                return n_2.a;
            }
            // Every kind other than 0, 1 and 2 lands here, not only 3.
            default: {
                r.c_2 itemScope = (r.c_2) p0;
                q_2 composer = (q_2) p1;
                int changed = ((Number) p2).intValue();
                E1.j_2.e(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    H_2 textStyle = ((m1_2) composer.k(n1_2.a)).k;
                    l1_2.b("Los pagos se guardan por 7 d\u00edas.", null, ((p_2) composer.k(r_2.a)).s, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                }
                return n_2.a;
            }
        }
    }
}

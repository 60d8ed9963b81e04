package app.home;

import B.l1_2;
import B.m1_2;
import B.n1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NameAmountLabel implements Function2 {
    public static final NameAmountLabel INSTANCE = new NameAmountLabel();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        E.q_2 composer = (E.q_2) obj;
        // Draws the label unless the low two flag bits are exactly 2 (binary 10) and composer.x()
        // is true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
            l1_2.b("Nombre o monto", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((m1_2) composer.k(n1_2.a)).j, composer, 6, 0, 65534);
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}

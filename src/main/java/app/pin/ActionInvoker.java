package app.pin;

import r1.n_2;

/**
 * Variant 0 expects target to be a D1.a_2 or null. Other variants cast it to D1.c_2, and any other
 * type fails that cast.
 */
public final class ActionInvoker implements D1.a_2 {
    public final int variant;
    public final r1.c_2 target;

    public ActionInvoker(r1.c_2 target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    // Variant 0 runs an optional action; any other variant sends the digit '0'.
    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                D1.a_2 action = (D1.a_2) this.target;
                if (action != null) {
                    action.a();
                }
                return n_2.a;
            default:
                Character ch = '0';
                ((D1.c_2) this.target).g(ch);
                return n_2.a;
        }
    }
}

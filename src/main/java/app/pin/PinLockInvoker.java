package app.pin;

import app.ui.AppUtilKt;

import D1.a_2;
import D1.e_2;

import E.d_2;
import E.q_2;

import r1.n_2;

/**
 * Calls AppUtilKt.PinButton again with the arguments captured at construction. The second argument
 * of f is not used.
 */
public final class PinLockInvoker implements e_2 {
    public final String label;
    public final boolean enabled;
    public final boolean readOnly;
    public final a_2 onClick;
    public final int $changed;
    public final int $default;

    public PinLockInvoker(String label, boolean enabled, boolean readOnly, a_2 onClick, int changed, int defaultFlags) {
        this.label = label;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onClick = onClick;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        // Sets the lowest bit of the captured flags before d_2.T. $default is passed on unchanged.
        int changed = d_2.T(this.$changed | 1);
        AppUtilKt.PinButton(this.label, this.enabled, this.readOnly, this.onClick, composer, changed, this.$default);
        return n_2.a;
    }
}

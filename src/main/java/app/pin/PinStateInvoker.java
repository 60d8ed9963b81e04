package app.pin;

import app.ui.AppUtilKt;

import storage.PinStore;

import D1.a_2;
import D1.e_2;

import E.d_2;
import E.q_2;

import r1.n_2;

/**
 * Calls AppUtilKt.PinScreen again with the captured action, store and callbacks. The second
 * argument of f is not used.
 */
public final class PinStateInvoker implements e_2 {
    public final PinAction action;
    public final PinStore storage;
    public final a_2 onSuccess;
    public final a_2 onFailure;
    public final a_2 onForgot;
    public final int $changed;
    public final int $default;

    public PinStateInvoker(PinAction action, PinStore storage, a_2 onSuccess, a_2 onFailure, a_2 onForgot, int changed, int defaultFlags) {
        this.action = action;
        this.storage = storage;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onForgot = onForgot;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        // Sets the lowest bit of the captured flags before d_2.T. $default is passed on unchanged.
        int changed = d_2.T(this.$changed | 1);
        AppUtilKt.PinScreen(this.action, this.storage, this.onSuccess, this.onFailure, this.onForgot, composer, changed, this.$default);
        return n_2.a;
    }
}

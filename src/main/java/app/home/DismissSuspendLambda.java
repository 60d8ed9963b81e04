package app.home;

public final class DismissSuspendLambda extends x1.i_2 implements D1.e_2 {
    public final V.p_2 target;

    public DismissSuspendLambda(V.p_2 target, v1.d_2 continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override // D1.e_2
    public final Object f(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs that, so this
        // instance's own state is never advanced.
        DismissSuspendLambda dismissSuspendLambda = (DismissSuspendLambda) h((M1.x_2) obj, (v1.d_2) obj2);
        r1.n_2 unit = r1.n_2.a;
        dismissSuspendLambda.k(unit);
        return unit;
    }

    @Override
    public final v1.d_2 h(Object obj, v1.d_2 continuation) {
        return new DismissSuspendLambda(this.target, continuation);
    }

    @Override
    public final Object k(Object obj) {
        k0.d_2.G(obj);
        this.target.b();
        return r1.n_2.a;
    }
}

package app.background;

import M1.z_2;
import R1.c_2;

import app.data.dao.PermissionChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pe.zalrerel.app.MainActivity;

/**
 * Starts PinStoreReset in the given coroutine scope and returns at once. The reset finishes after
 * invoke has returned.
 */
public final class ScopeLauncher implements Function0 {
    public final c_2 coroutineScope;
    public final PermissionChecker permissionChecker;
    public final MainActivity mainActivity;

    public ScopeLauncher(c_2 coroutineScope, PermissionChecker permissionChecker, MainActivity mainActivity) {
        this.coroutineScope = coroutineScope;
        this.permissionChecker = permissionChecker;
        this.mainActivity = mainActivity;
    }

    @Override
    public final Object invoke() {
        c_2 coroutineScope = this.coroutineScope;
        PinStoreReset block = new PinStoreReset(permissionChecker, mainActivity, null);
        z_2.q(coroutineScope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}

/*
 * Provides two startup callbacks that share one activity: case 0 creates the initial route state,
 * and any other caseId clears the activity's locked flag.
 */
package app.background;

import androidx.compose.runtime.SnapshotStateKt;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import pe.zalrerel.app.MainActivity;

public final class StartupAction implements Function0 {
    public final int caseId;
    public final MainActivity activity;

    public StartupAction(MainActivity mainActivity, int caseId) {
        this.caseId = caseId;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        switch (caseId) {
            case 0:
                Intrinsics.checkNotNullParameter(mainActivity, "context");
                // Returns a new observable state, not a plain route. It starts at home only if
                // setup_seen was stored as true, and at setup when the key is missing.
                return SnapshotStateKt.mutableStateOf(mainActivity.getSharedPreferences("zalrerel_prefs", Context.MODE_PRIVATE).getBoolean("setup_seen", false) ? "home" : "setup", SnapshotStateKt.structuralEqualityPolicy());
            default:
                mainActivity.setLocked(false);
                return Unit.INSTANCE;
        }
    }
}

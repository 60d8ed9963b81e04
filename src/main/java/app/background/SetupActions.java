/*
 * Runs one of several setup and home-screen actions chosen by caseId, using the activity both as
 * the Context for preferences and to start share intents. Cases 0 and 2 save a flag in the private
 * zalrerel_prefs file and then update the shared state. Case 1 and every other id format the days
 * of the HomeUiState held in the state and open a share chooser with that text.
 */
package app.background;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.home.HomeUiState;
import app.share.ShareFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import pe.zalrerel.app.MainActivity;

public final class SetupActions implements Function0 {
    public final int caseId;
    public final MainActivity activity;
    public final MutableState state;

    public SetupActions(MainActivity activity, MutableState mutableState, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Context context = this.activity;
        MutableState mutableState = this.state;
        switch (this.caseId) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                SharedPreferences sharedPreferences = context.getSharedPreferences("zalrerel_prefs", Context.MODE_PRIVATE);
                // Once setup_seen is true, StartupAction case 0 starts the route state at home
                // instead of setup.
                sharedPreferences.edit().putBoolean("setup_seen", true).apply();
                mutableState.setValue("home");
                break;
            case 1:
                String summary = ShareFormatter.format(((HomeUiState) mutableState.getValue()).days);
                // The context is the activity, so the chooser can be started without adding
                // FLAG_ACTIVITY_NEW_TASK. For this case the state must hold a HomeUiState, not a
                // route string.
                context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, summary), "Compartir resumen"));
                break;
            case 2:
                Intrinsics.checkNotNullParameter(context, "context");
                SharedPreferences hintPreferences = context.getSharedPreferences("zalrerel_prefs", Context.MODE_PRIVATE);
                hintPreferences.edit().putBoolean("battery_hint_off", true).apply();
                mutableState.setValue(Boolean.TRUE);
                break;
            default:
                String shareText = ShareFormatter.format(((HomeUiState) mutableState.getValue()).days);
                context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText), "Compartir resumen"));
                break;
        }
        return Unit.INSTANCE;
    }
}

package pe.zalrerel.app;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.data.dao.PermissionChecker;

import app.home.HomeViewModel;

import app.wallets.NavActions;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import storage.PinStore;

import app.background.ExpiredCacheCleanupTask;
import ui.MainContent;
import app.background.WalletLoader;

import kotlin.coroutines.EmptyCoroutineContext;

import voice.VoiceAnnouncer;

/**
 * Shows a PIN lock at launch whenever a PIN hash is stored, and locks again when the app returns
 * after more than a minute in the background.
 */
public final class MainActivity extends ComponentActivity {

    public static final int $stable = 0;
    public VoiceAnnouncer voice;
    public PinStore pinStore;
    public long lastStopTime;
    public final MutableState<Boolean> lockedState;
    public final Lazy<HomeViewModel> viewModel;

    public MainActivity() {
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(HomeViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        // Starts unlocked. onCreate then sets the real state from preferences before any content
        // is composed.
        this.lockedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void setLocked(boolean z) {
        this.lockedState.setValue(Boolean.valueOf(z));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        this.voice = new VoiceAnnouncer(this);
        this.pinStore = new PinStore(this);
        // Locks whenever the preferences hold a "hash" key. With no PIN set the app opens
        // unlocked.
        this.setLocked(((SharedPreferences) this.pinStore.prefs).contains("hash"));
        PermissionChecker permissionChecker = WalletLoader.repository(this);
        NavActions navActions = WalletLoader.load(this);
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // The cleanup task is launched again on every onCreate, for example after recreation.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpiredCacheCleanupTask(permissionChecker, null));
        MainContent content = new MainContent(this, navActions, permissionChecker);
        ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(202806951, true, content);
        ComponentActivityKt.setContent(this, null, (Function2) composable);
    }

    @Override
    public final void onDestroy() {
        VoiceAnnouncer voice = this.voice;
        // voice is only assigned in onCreate, so it is null here only if onCreate never got that
        // far. That case throws.
        if (voice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("voice");
            throw null;
        }
        TextToSpeech textToSpeech = voice.tts;
        // The engine is stopped and then shut down before super.onDestroy to release it with the
        // activity.
        textToSpeech.stop();
        textToSpeech.shutdown();
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A lastStopTime of 0 means the activity has not been stopped since creation. The first
        // onStart therefore never relocks, because onCreate already decided.
        if (this.lastStopTime > 0) {
            PinStore pinStore = this.pinStore;
            if (pinStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pinStore");
                throw null;
            }
            // The gap must be strictly more than 60000 ms. Stopped at t and started at t+60000
            // stays unlocked, while t+60001 locks.
            if (((SharedPreferences) pinStore.prefs).contains("hash") && System.currentTimeMillis() - this.lastStopTime > 60000) {
                this.setLocked(true);
            }
        }
    }

    @Override
    public final void onStop() {
        // The stop time is recorded on every stop, so the timeout counts from the most recent one.
        this.lastStopTime = System.currentTimeMillis();
        super.onStop();
    }
}

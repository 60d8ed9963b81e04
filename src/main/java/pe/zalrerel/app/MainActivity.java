/*
 * Runs the app's single screen. onCreate builds a voice announcer and a PIN store, starts the UI
 * locked when a PIN hash is stored, launches a cache cleanup job on the lifecycle's coroutine
 * scope, and hosts a Compose tree built from the wallet catalog and payment repository. The lock
 * flag lives in Compose state. onStop records the time, and onStart locks the UI again when a PIN
 * exists and more than a minute has passed since then. onDestroy releases the announcer's
 * text-to-speech engine. onStart and onDestroy read fields that onCreate sets, and they throw if
 * those fields are still unset.
 */
package pe.zalrerel.app;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import app.data.dao.PaymentRepository;

import app.home.HomeViewModel;

import java.util.concurrent.atomic.AtomicReference;

import app.wallets.WalletCatalog;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import storage.PinStore;

import app.background.ExpiredCacheCleanupTask;
import ui.MainContent;
import app.background.WalletLoader;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import voice.VoiceAnnouncer;

public final class MainActivity extends ComponentActivity {

    public static final int $stable = 0;
    public VoiceAnnouncer voice;
    public PinStore pinStore;
    /**
     * Wall-clock milliseconds at the last onStop. It stays 0 until the first stop, and onStart
     * reads 0 as "never stopped", so a fresh launch is not locked here.
     */
    public long lastStopTime;
    /**
     * Snapshot state, so composables that read it recompose when setLocked changes it. Structural
     * equality means writing the value it already holds triggers nothing.
     */
    public final MutableState<Boolean> lockedState;
    /**
     * Resolved lazily from this activity's ViewModelStore, default factory and creation extras, so
     * it must first be read after the activity is attached.
     */
    public final Lazy<HomeViewModel> viewModel;

    public MainActivity() {
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(HomeViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        this.lockedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void setLocked(boolean locked) {
        this.lockedState.setValue(Boolean.valueOf(locked));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        this.voice = new VoiceAnnouncer(this);
        this.pinStore = new PinStore(this);
        // Locks at startup only when a PIN hash has been saved. Without one the app opens
        // unlocked.
        this.setLocked(this.pinStore.prefs.contains("hash"));
        PaymentRepository repository = WalletLoader.repository(this);
        WalletCatalog catalog = WalletLoader.load(this);
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullParameter(lifecycle, "<this>");
        LifecycleCoroutineScopeImpl scope;
        // Reuse the lifecycle's coroutine scope, creating and registering it on first use.
        findScope:
        while (true) {
            // The lifecycle keeps at most one scope in this atomic reference. The compare-and-set
            // below lets racing callers agree on a single instance.
            AtomicReference scopeRef = lifecycle.getInternalScopeRef();
            scope = (LifecycleCoroutineScopeImpl) scopeRef.get();
            if (scope != null) {
                break;
            }
            // A supervisor job keeps one failed child from cancelling its siblings. The immediate
            // main dispatcher runs work at once when the caller is already on the main thread.
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            CoroutineContext context = job.plus(MainDispatcherLoader.dispatcher.getImmediate());
            scope = new LifecycleCoroutineScopeImpl(lifecycle, context);
            do {
                // Only the caller that wins the swap registers the new scope. A loser leaves the
                // inner loop once the reference is non-null, and the outer loop then reads the
                // winner's scope.
                if (scopeRef.compareAndSet(null, scope)) {
                    // The registration job (LifecycleCoroutineScopeImpl$register$1, launched on
                    // Dispatchers.Main.immediate) is package-private, so register() launches it.
                    scope.register();
                    break findScope;
                }
            } while (scopeRef.get() == null);
        }
        // The cleanup task runs in the lifecycle scope, so it is cancelled when the activity's
        // lifecycle is destroyed.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpiredCacheCleanupTask(repository, null));
        MainContent content = new MainContent(this, catalog, repository);
        ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(202806951, true, content);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // If the content frame already holds a ComposeView, its content is replaced instead of
        // adding a second view.
        View firstChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (firstChild instanceof ComposeView) {
            existingView = (ComposeView) firstChild;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent((Function2) composable);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent((Function2) composable);
            View decorView = getWindow().getDecorView();
            // Register the activity as the decor view's tree owners where none is set yet.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            // The ComposeView is attached with wrap-content size in both directions.
            setContentView(composeView, layoutParams);
        }
    }

    @Override
    public final void onDestroy() {
        VoiceAnnouncer voice = this.voice;
        // Reaching onDestroy before onCreate has set voice throws here rather than later.
        if (voice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("voice");
            throw null;
        }
        TextToSpeech textToSpeech = voice.tts;
        // Stopping first cuts off any speech in progress, and shutdown then releases the engine.
        // The announcer cannot speak after this.
        textToSpeech.stop();
        textToSpeech.shutdown();
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.lastStopTime > 0) {
            PinStore pinStore = this.pinStore;
            if (pinStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pinStore");
                throw null;
            }
            // Example: a stop at 1,000,000 ms and a start at 1,060,001 ms differ by 60,001, which
            // is over 60,000, so the UI locks. A gap of exactly 60,000 does not lock it.
            if (pinStore.prefs.contains("hash") && System.currentTimeMillis() - this.lastStopTime > 60000) {
                this.setLocked(true);
            }
        }
    }

    @Override
    public final void onStop() {
        // Recorded on every stop, so onStart always measures from the most recent one.
        this.lastStopTime = System.currentTimeMillis();
        super.onStop();
    }
}

package pe.zalrerel.app;

import D1.c_2;

import E.Z_2;
import E.d_2;
import E.m0;

import E1.Intrinsics;
import E1.v_2;

import M1.F_2;
import M1.n0_2;
import M1.z_2;

import T1.e_2;

import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.P_2;
import androidx.lifecycle.x_2;

import b.D_2;
import b.E_2;
import b.k_2;
import b.l_2;
import b.m_2;
import b.n_2;
import b.q_2;

import app.data.dao.AppDao;
import app.data.dao.PermissionChecker;

import app.home.HomeViewModel;

import java.util.concurrent.atomic.AtomicReference;

import nav.NavActions;

import q0.j0_2;

import store.PinStore;

import app.background.ExpiredCacheCleanupTask;
import ui.MainContent;
import ui.ViewModelProducer;
import app.background.WalletLoader;

import v1.i_2;

import voice.Voice;

/**
 * Shows a PIN lock at launch whenever a PIN hash is stored, and locks again when the app returns
 * after more than a minute in the background.
 */
public final class MainActivity extends k_2 {

    public static final int $stable = 0;
    public Voice voice;
    public PinStore pinStore;
    public long lastStopTime;
    public final m0 lockedState;
    public final AppDao viewModel;

    public MainActivity() {
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);
        this.viewModel = new AppDao(v_2.a(HomeViewModel.class), new ViewModelProducer(this, 1), factoryProducer, new ViewModelProducer(this, 2));
        // Starts unlocked. onCreate then sets the real state from preferences before any content
        // is composed.
        this.lockedState = d_2.I(Boolean.FALSE, Z_2.i);
    }

    public final void setLocked(boolean z) {
        this.lockedState.setValue(Boolean.valueOf(z));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int defaultScrim = l_2.a;
        c_2 detectDarkMode = D_2.f;
        E_2 statusBarStyle = new E_2(0, 0, detectDarkMode);
        int lightScrim = l_2.a;
        int darkScrim = l_2.b;
        E_2 navigationBarStyle = new E_2(lightScrim, darkScrim, detectDarkMode);
        View view = getWindow().getDecorView();
        Intrinsics.d(view, "window.decorView");
        Resources resources = view.getResources();
        Intrinsics.d(resources, "view.resources");
        boolean z = ((Boolean) detectDarkMode.g(resources)).booleanValue();
        Resources resources2 = view.getResources();
        Intrinsics.d(resources2, "view.resources");
        boolean z2 = ((Boolean) detectDarkMode.g(resources2)).booleanValue();
        // Picks the newest edge-to-edge implementation the device supports, checking SDK 30, then
        // 29, then 28, before falling back to the base one.
        m_2 edgeToEdge = Build.VERSION.SDK_INT >= 30 ? new q_2() : Build.VERSION.SDK_INT >= 29 ? new b.p_2() : Build.VERSION.SDK_INT >= 28 ? new n_2() : new m_2();
        Window window = getWindow();
        Intrinsics.d(window, "window");
        edgeToEdge.b(statusBarStyle, navigationBarStyle, window, view, z, z2);
        window = getWindow();
        Intrinsics.d(window, "window");
        edgeToEdge.a(window);
        this.voice = new Voice((ContextWrapper) this);
        this.pinStore = new PinStore(this);
        // Locks whenever the preferences hold a "hash" key. With no PIN set the app opens
        // unlocked.
        this.setLocked(((SharedPreferences) this.pinStore.prefs).contains("hash"));
        WalletLoader walletLoader = WalletLoader.INSTANCE;
        PermissionChecker permissionChecker = WalletLoader.createPermissionChecker(this);
        NavActions navActions = walletLoader.createNavActions(this);
        x_2 owner = this.d;
        Intrinsics.e(owner, "<this>");
        androidx.lifecycle.q_2 scope;
        // Reuse the lifecycle's coroutine scope, creating and registering it on first use.
        findScope:
        while (true) {
            AtomicReference scopeRef = owner.a;
            scope = (androidx.lifecycle.q_2) scopeRef.get();
            if (scope != null) {
                break;
            }
            n0_2 job = z_2.b();
            e_2 defaultDispatcher = F_2.a;
            i_2 context = k0.d_2.B(job, R1.m_2.a.i);
            scope = new androidx.lifecycle.q_2(owner, context);
            do {
                // Only the thread whose compareAndSet wins stores the scope and launches its
                // registration job. A loser re-reads the reference and uses the winner's scope. It
                // retries only if the reference is somehow still null.
                if (scopeRef.compareAndSet(null, scope)) {
                    e_2 dispatcher = F_2.a;
                    z_2.q(scope, R1.m_2.a.i, null, new androidx.lifecycle.p_2(scope, null), 2);
                    break findScope;
                }
            } while (scopeRef.get() == null);
        }
        // The cleanup task is launched again on every onCreate, for example after recreation.
        z_2.q(scope, null, null, new ExpiredCacheCleanupTask(permissionChecker, null), 3);
        MainContent content = new MainContent(this, navActions, permissionChecker, 1);
        M.b_2 composable = new M.b_2(202806951, true, content);
        ViewGroup.LayoutParams layoutParams = c.d_2.a;
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        j0_2 existingView;
        // If the content root already holds a compose view, its content is replaced instead of
        // adding a second view.
        if (childAt instanceof j0_2) {
            existingView = (j0_2) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composable);
        } else {
            j0_2 composeView = new j0_2(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            View decorView = getWindow().getDecorView();
            // Register the activity as the decor view's tree owners where none is set yet.
            if (P_2.d(decorView) == null) {
                // The tree owners are set on the decor view before setContentView, so the new
                // composition can find them. Owners that are already set are left alone.
                P_2.g(decorView, this);
            }
            if (P_2.e(decorView) == null) {
                decorView.setTag(2131034198, this);
            }
            if (k1.h_2.t(decorView) == null) {
                decorView.setTag(2131034197, this);
            }
            setContentView(composeView, c.d_2.a);
        }
    }

    @Override
    public final void onDestroy() {
        Voice voice = this.voice;
        // voice is only assigned in onCreate, so it is null here only if onCreate never got that
        // far. That case throws.
        if (voice == null) {
            Intrinsics.h("voice");
            throw null;
        }
        TextToSpeech textToSpeech = (TextToSpeech) voice.textToSpeech;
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
                Intrinsics.h("pinStore");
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

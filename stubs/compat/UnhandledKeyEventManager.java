// Stands in for core's package-private ViewCompat$UnhandledKeyEventManager: the fields AppUtilKt.trackKeyEvent keeps on a view tag.
package compat;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class UnhandledKeyEventManager {
    public WeakHashMap<View, Boolean> viewsContainingListeners;
    public SparseArray<WeakReference<View>> capturedKeys;
    public WeakReference<KeyEvent> lastDispatchedPreViewKeyEvent;
}

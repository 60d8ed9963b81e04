// Stands in for core's package-private ViewCompat$UnhandledKeyEventManager: a = mViewsContainingListeners, b = mCapturedKeys, c = mLastDispatchedPreViewKeyEvent.
package X0;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class o_2 {
    public WeakHashMap<View, Boolean> a;
    public SparseArray<WeakReference<View>> b;
    public WeakReference<KeyEvent> c;
}

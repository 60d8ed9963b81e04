// Stand-in for ui-graphics' ViewLayerVerificationHelper31.setRenderEffect(view, null) (a file-private class, not reachable from RenderLayer).
package compat;

import android.view.View;

public final class PlatformCompat {
    public static void refreshView(View view) {
        view.setRenderEffect(null);
    }
}

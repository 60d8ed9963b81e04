/*
 * Single shared helper whose releaseRenderNode clears any render effect on the given RenderNode by
 * setting it to null through the verification helper.
 */
package app.render;

import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.graphics.layer.RenderNodeVerificationHelper;

import android.graphics.RenderNode;

public final class RenderNodeHelper {
    public static final RenderNodeHelper INSTANCE = new RenderNodeHelper();

    public final void releaseRenderNode(RenderNode renderNode, RenderEffect params) {
        RenderNodeVerificationHelper.INSTANCE.setRenderEffect(renderNode, null);
    }
}

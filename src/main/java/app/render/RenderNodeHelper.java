package app.render;

import compat.PlatformCompat;

import graphics.RenderParams;

import android.graphics.RenderNode;

public final class RenderNodeHelper {
    /**
     * The helper holds no state, so callers use this single instance.
     */
    public static final RenderNodeHelper INSTANCE = new RenderNodeHelper();

    public final void releaseRenderNode(RenderNode renderNode, RenderParams params) {
        PlatformCompat.updateRenderNode(renderNode);
    }
}

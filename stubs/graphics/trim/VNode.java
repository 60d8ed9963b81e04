// Stand-in for ui's VNode (a sealed class, which Java cannot extend): the member TrimPathContent overrides.
package graphics.trim;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public abstract class VNode {
    public abstract void draw(DrawScope drawScope);
}

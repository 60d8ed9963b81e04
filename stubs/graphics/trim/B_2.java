// Stand-in for ui's VNode (a sealed class, which Java cannot extend): the member TrimPathContent overrides.
package graphics.trim;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public abstract class B_2 {
    public abstract void draw(DrawScope drawScope);
}

// Stands in for DrawScope.drawPath(Path, Brush, …) under a name Java can call: its JVM name drawPath-GBMwjPU$default is not callable from Java.
@file:JvmName("DrawScopeCalls")

package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

// mask bit 8 set: the style is defaulted (Fill), as in the $default form.
fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) =
    scope.drawPath(path, brush, alpha, if (mask and 8 != 0) Fill else style!!)

// Stands in for DrawScope.drawPath(Path, Brush, …) under its minified name: its JVM name drawPath-GBMwjPU$default is not callable from Java.
@file:JvmName("d_2")

package Z

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

// mask bit 8 set: the style is defaulted (Fill), as in the $default form.
fun I(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) =
    scope.drawPath(path, brush, alpha, if (mask and 8 != 0) Fill else style!!)

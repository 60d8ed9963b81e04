// Stands in for material3 Surface under a name Java can call: its JVM name Surface-T9BRK9s is not callable from Java.
@file:JvmName("SurfaceCalls")

package material3

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

@Composable
fun surface(modifier: Modifier, shape: Shape, color: Long, content: @Composable () -> Unit) =
    Surface(modifier, shape, Color(color.toULong()), content = content)

// Stands in for RoundedCornerShape(Dp) under a name Java can call: its JVM name RoundedCornerShape-0680j_4 is not callable from Java.
@file:JvmName("ShapeCalls")

package foundation

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

fun roundedCornerShape(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

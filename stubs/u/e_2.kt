// Stands in for RoundedCornerShape(Dp) under its minified name: its JVM name RoundedCornerShape-0680j_4 is not callable from Java.
@file:JvmName("e_2")

package u

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

fun b(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

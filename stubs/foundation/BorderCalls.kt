// Stands in for Modifier.border(Dp, Color, Shape) under a name Java can call: its JVM name border-xT4_qwU is not callable from Java.
@file:JvmName("BorderCalls")

package foundation

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)

// Stands in for Modifier.border(Dp, Color, Shape) under its minified name: its JVM name border-xT4_qwU is not callable from Java.
@file:JvmName("x_2")

package s1

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

fun i(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)

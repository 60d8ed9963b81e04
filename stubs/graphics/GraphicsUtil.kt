// Stands in for Color.toArgb and the equality of BlendMode and CompositingStrategy (ui-graphics) under the name RenderLayer calls: their JVM names (toArgb-8_81llA, equals-impl0) are not callable from Java.
@file:JvmName("GraphicsUtil")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.layer.CompositingStrategy
import androidx.compose.ui.graphics.toArgb

fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

fun modeEquals(first: Int, second: Int): Boolean = BlendMode(first) == BlendMode(second)

fun strategyEquals(first: Int, second: Int): Boolean = CompositingStrategy(first) == CompositingStrategy(second)

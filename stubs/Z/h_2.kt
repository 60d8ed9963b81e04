// Stands in for the Stroke(width, miter, cap, join) constructor under its minified name: its JVM form takes a DefaultConstructorMarker and is not callable from Java.
@file:JvmName("h_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Z

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

fun stroke(width: Float, miter: Float, cap: Int, join: Int): Stroke = Stroke(width, miter, StrokeCap(cap), StrokeJoin(join))

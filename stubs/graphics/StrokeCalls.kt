// Stands in for the Stroke(width, miter, cap, join) constructor under a name Java can call: its JVM form takes a DefaultConstructorMarker and is not callable from Java.
@file:JvmName("StrokeCalls")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package graphics

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

fun stroke(width: Float, miter: Float, cap: Int, join: Int): Stroke = Stroke(width, miter, StrokeCap(cap), StrokeJoin(join))

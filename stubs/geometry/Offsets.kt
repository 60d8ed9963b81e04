// Stands in for Offset.x / Offset.y (ui-geometry) under the name RenderLayer calls: their JVM names getX-impl / getY-impl are not callable from Java.
@file:JvmName("Offsets")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package geometry

import androidx.compose.ui.geometry.Offset

fun getX(offset: Long): Float = Offset(offset).x

fun getY(offset: Long): Float = Offset(offset).y

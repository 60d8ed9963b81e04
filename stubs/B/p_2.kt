// Stands in for the colour getters of material3 ColorScheme under its minified name: their JVM names (getSurface-0d7_KjU…) are not callable from Java.
@file:JvmName("p_2")

package B

import androidx.compose.material3.ColorScheme

fun o(scheme: ColorScheme): Long = scheme.onBackground.value.toLong()
fun p(scheme: ColorScheme): Long = scheme.surface.value.toLong()
fun q(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()
fun s(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
fun r(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()

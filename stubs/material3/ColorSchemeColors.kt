// Stands in for the colour getters of material3 ColorScheme under names Java can call: their JVM names (getSurface-0d7_KjU…) are not callable from Java.
@file:JvmName("ColorSchemeColors")

package material3

import androidx.compose.material3.ColorScheme

fun onBackground(scheme: ColorScheme): Long = scheme.onBackground.value.toLong()
fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()
fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()
fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
fun surfaceVariant(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()

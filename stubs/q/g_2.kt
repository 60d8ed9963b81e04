// Stands in for Arrangement.spacedBy(Dp) under its minified name: its JVM name spacedBy-0680j_4 is not callable from Java.
@file:JvmName("g_2")

package q

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

fun a(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

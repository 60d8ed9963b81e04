// Stands in for Arrangement.spacedBy(Dp) under a name Java can call: its JVM name spacedBy-0680j_4 is not callable from Java.
@file:JvmName("ArrangementCalls")

package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

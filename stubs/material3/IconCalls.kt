// Stands in for material3 Icon(Painter, …) under a name Java can call: its JVM name Icon-ww6aTOc is not callable from Java.
@file:JvmName("IconCalls")

package material3

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun icon(painter: Painter, modifier: Modifier) = Icon(painter, null, modifier)

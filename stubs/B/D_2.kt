// Stands in for material3 Icon(Painter, …) under its minified name: its JVM name Icon-ww6aTOc is not callable from Java.
@file:JvmName("D_2")

package B

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun a(painter: Painter, modifier: Modifier) = Icon(painter, null, modifier)

// Stands in for foundation-layout sizes (SizeKt) under names Java can call: their JVM names (heightIn-VpY3zN4, size-3ABfNKs) are not callable from Java.
@file:JvmName("SizeCalls")

package layout

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun heightIn(modifier: Modifier, min: Float): Modifier = modifier.heightIn(min = min.dp)
fun size(size: Float): Modifier = Modifier.size(size.dp)

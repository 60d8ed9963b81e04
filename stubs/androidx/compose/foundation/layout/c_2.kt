// Stands in for foundation-layout sizes (SizeKt) under its minified name: their JVM names (heightIn-VpY3zN4, size-3ABfNKs) are not callable from Java.
@file:JvmName("c_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun c(modifier: Modifier, min: Float): Modifier = modifier.heightIn(min = min.dp)
fun e(size: Float): Modifier = Modifier.size(size.dp)

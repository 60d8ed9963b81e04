// Stands in for IntSize equality (ui-unit) under the name RenderLayer calls: its JVM name equals-impl0 is not callable from Java.
@file:JvmName("PackedSizes")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unit

import androidx.compose.ui.unit.IntSize

fun equal(first: Long, second: Long): Boolean = IntSize(first) == IntSize(second)

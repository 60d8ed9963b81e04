// Stands in for Offset.isUnspecified (ui-geometry) under the name RenderLayer calls: its JVM name isUnspecified-k-4lQ0M is not callable from Java.
@file:JvmName("OffsetChecks")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package checks

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isUnspecified

fun isUnspecified(offset: Long): Boolean = Offset(offset).isUnspecified

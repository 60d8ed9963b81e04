// Stands in for BoxWithConstraintsScope.maxWidth under a name Java can call: its JVM name getMaxWidth-D9Ej5fM is not callable from Java.
@file:JvmName("BoxWithConstraintsCalls")

package layout

import androidx.compose.foundation.layout.BoxWithConstraintsScope

fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

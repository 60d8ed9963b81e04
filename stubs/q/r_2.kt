// Stands in for BoxWithConstraintsScope.maxWidth under its minified name: its JVM name getMaxWidth-D9Ej5fM is not callable from Java.
@file:JvmName("r_2")

package q

import androidx.compose.foundation.layout.BoxWithConstraintsScope

fun b(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

// Stands in for the AndroidPath.fillType setter under a name Java can call: its JVM name setFillType-oQ8Xj4U is not callable from Java.
@file:JvmName("PathCalls")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package graphics

import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.PathFillType

fun setFillType(path: AndroidPath, fillType: Int) {
    path.fillType = PathFillType(fillType)
}

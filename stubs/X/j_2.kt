// Stands in for the AndroidPath.fillType setter under its minified name: its JVM name setFillType-oQ8Xj4U is not callable from Java.
@file:JvmName("j_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package X

import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.PathFillType

fun setFillType(path: AndroidPath, fillType: Int) {
    path.fillType = PathFillType(fillType)
}

// Stands in for TextStyle.copy(fontSize = …) under its minified name: its JVM name copy-p1EtxEg is not callable from Java.
@file:JvmName("H_2")

package y0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

fun a(style: TextStyle, fontSizeSp: Int): TextStyle = style.copy(fontSize = fontSizeSp.sp)

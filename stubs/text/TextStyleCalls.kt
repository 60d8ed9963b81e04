// Stands in for TextStyle.copy(fontSize = …) under a name Java can call: its JVM name copy-p1EtxEg is not callable from Java.
@file:JvmName("TextStyleCalls")

package text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

fun copy(style: TextStyle, fontSizeSp: Int): TextStyle = style.copy(fontSize = fontSizeSp.sp)

// Stands in for material3 Text(String, …) under a name Java can call: its JVM name Text--4IGK_g is not callable from Java.
@file:JvmName("TextCalls")

package material3

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * This stub drops fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
 * lineHeight, overflow and onTextLayout, all of which material3 Text honours.
 */
@Composable
fun text(
    text: String, modifier: Modifier? = Modifier, color: Long = 0L, fontSize: Long = 0L, fontStyle: Any? = null,
    fontWeight: Any? = null, fontFamily: Any? = null, letterSpacing: Long = 0L, textDecoration: Any? = null,
    textAlign: Any? = null, lineHeight: Long = 0L, overflow: Int = 1, softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: Any? = null, style: TextStyle = LocalTextStyle.current,
) = Text(
    text, modifier ?: Modifier, if (color == 0L) Color.Unspecified else Color(color.toULong()),
    textAlign = textAlign as TextAlign?, softWrap = softWrap, maxLines = maxLines, minLines = minLines, style = style,
)

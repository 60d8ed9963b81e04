// Stands in for Modifier.clickable(onClick) under a name Java can call: its JVM name clickable-XHw0xAI is not callable from Java.
@file:JvmName("ClickableCalls")

package foundation

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

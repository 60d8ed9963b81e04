// Stands in for Modifier.clickable(onClick) under its minified name: its JVM name clickable-XHw0xAI is not callable from Java.
@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.ui.Modifier

fun c(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

// Stands in for the boxed InputMode (ui) that ScopeProvider keeps in its state: its JVM name box-impl is not callable from Java.
@file:JvmName("ScopeValue")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import androidx.compose.ui.input.InputMode

fun box(value: Int): Any = InputMode(value)

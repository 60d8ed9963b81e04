// Stands in for LazyItemScope.animateItem() with its default specs under its minified name: Java cannot call its $default form.
@file:JvmName("c_2")

package r

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

fun a(scope: LazyItemScope): Modifier = with(scope) { Modifier.animateItem() }

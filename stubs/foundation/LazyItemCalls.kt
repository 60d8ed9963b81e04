// Stands in for LazyItemScope.animateItem() with its default specs under a name Java can call: Java cannot call its $default form.
@file:JvmName("LazyItemCalls")

package foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

fun animateItem(scope: LazyItemScope): Modifier = with(scope) { Modifier.animateItem() }

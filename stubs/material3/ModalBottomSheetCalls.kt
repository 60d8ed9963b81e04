// Stands in for material3 ModalBottomSheet under a name Java can call: its JVM name ModalBottomSheet-dYc4hso is not callable from Java.
@file:JvmName("ModalBottomSheetCalls")

package material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun modalBottomSheet(onDismissRequest: () -> Unit, sheetState: SheetState, containerColor: Long, content: @Composable ColumnScope.() -> Unit) =
    ModalBottomSheet(onDismissRequest, sheetState = sheetState, containerColor = Color(containerColor.toULong()), content = content)

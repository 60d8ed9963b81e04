/*
 * Fills a lazy list with the setup checklist: a header item with the progress line, one StepCard
 * item per step and a closing button item. Counts, the current kind and the callbacks come in
 * ready-made; only numbering and the current-step test happen here. Steps arrive untyped and each
 * is cast to ChecklistItem when its item composes, so any other element fails with
 * ClassCastException there.
 */
package checklist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.checklist.ChecklistItem
import app.checklist.ChecklistKind
import app.ui.AppUtilKt
import app.ui.payments.AppButton
import theme.AppColors

/** LazyColumn body of the setup checklist: progress, one StepCard per step (the current one highlighted), the finish button. */
class StepListContent(
    @JvmField val steps: List<*>,
    @JvmField val onClose: () -> Unit,
    @JvmField val allDone: Boolean,
    @JvmField val doneCount: Int,
    @JvmField val colors: AppColors,
    @JvmField val currentKind: ChecklistKind?,
    @JvmField val onOpen: (Any?) -> Unit,
    @JvmField val onConfirm: (Any?, Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            Column(Modifier.padding(top = 16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text("Guía de instalación", style = MaterialTheme.typography.titleLarge)
                Text(
                    "Llevas $doneCount de ${steps.size} pasos listos.",
                    color = Color(colors.muted.toULong()),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
        scope.items(steps.size) { index ->
            val step = steps[index] as ChecklistItem
            // Cards are numbered from 1 (index 0 shows as step 1); a card is current when its kind
            // equals currentKind, so a null currentKind highlights none unless a step's kind is
            // null too.
            AppUtilKt.StepCard(step, index + 1, step.kind == currentKind, onOpen, onConfirm, currentComposer, 0)
        }
        scope.item {
            // Once allDone the button reads Terminar with false as its last argument, otherwise
            // Seguir después with true; both close through onClose.
            AppButton(
                if (allDone) "Terminar" else "Seguir después",
                onClose,
                Modifier.fillMaxWidth().padding(bottom = 24.dp),
                !allDone,
            )
        }
    }
}

/*
 * Shows whether a PIN is set and offers the matching actions, all through callbacks: the screen
 * itself stores and checks nothing. SecurityScreen takes the composer and changed flags as plain
 * arguments and passes them through the Java SecurityScreenCall, which calls SecurityContent with
 * them as the composable's own trailing parameters.
 */
package app.ui.payments

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.ThemeLocals

/** The security screen in the form SetupScreen calls it: composer and changed passed in. */
fun SecurityScreen(
    hasPin: Boolean,
    onCreate: () -> Unit,
    onChange: () -> Unit,
    onRemove: () -> Unit,
    onBack: () -> Unit,
    composer: Composer,
    changed: Int,
) = SecurityScreenCall.content(hasPin, onCreate, onChange, onRemove, onBack, composer, changed)

/** "Seguridad · PIN": create a PIN when there is none, else change or remove it. */
@Composable
fun SecurityContent(hasPin: Boolean, onCreate: () -> Unit, onChange: () -> Unit, onRemove: () -> Unit, onBack: () -> Unit) {
    // System back calls the same onBack as the Volver button, so both leave the screen the same
    // way.
    BackHandler(onBack = onBack)
    Column(
        Modifier.fillMaxSize().systemBarsPadding().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text("Seguridad · PIN", style = MaterialTheme.typography.titleLarge)
        Text(
            if (hasPin) "Tu PIN está activo." else "Todavía no tienes PIN.",
            style = MaterialTheme.typography.bodyLarge,
        )
        // The theme keeps colours as packed longs, so the muted one is turned back into a Color
        // through toULong.
        Text(
            "Con PIN, YaCobré lo pide al abrirse y al volver después de más de un minuto fuera.",
            color = Color(ThemeLocals.localColors.current.muted.toULong()),
            style = MaterialTheme.typography.bodyLarge,
        )
        val wide = Modifier.fillMaxWidth()
        // With a PIN the user gets Cambiar and Quitar; without one only Crear, e.g. hasPin false
        // shows just Crear PIN and Volver.
        if (hasPin) {
            AppButton("Cambiar PIN", onChange, wide, false)
            AppButton("Quitar PIN", onRemove, wide, true)
        } else {
            AppButton("Crear PIN", onCreate, wide, false)
        }
        AppButton("Volver", onBack, wide, true)
    }
}

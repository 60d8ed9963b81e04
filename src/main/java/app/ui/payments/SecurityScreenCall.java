package app.ui.payments;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * SetupScreen calls SecurityScreen with an explicit composer; Kotlin cannot call a @Composable so,
 * Java can: this hands on to SecurityContent.
 */
final class SecurityScreenCall {
    private SecurityScreenCall() {
    }

    static void content(boolean hasPin, Function0 onCreate, Function0 onChange, Function0 onRemove, Function0 onBack,
            Composer composer, int changed) {
        SecurityScreenKt.SecurityContent(hasPin, onCreate, onChange, onRemove, onBack, composer, changed);
    }
}

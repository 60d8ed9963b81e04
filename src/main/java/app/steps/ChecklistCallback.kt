package app.steps

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.checklist.ChecklistHelper
import app.checklist.ChecklistItem
import app.checklist.ChecklistKind
import pe.zalrerel.app.MainActivity

/**
 * The action button of a checklist step: opens the system screen for its kind, or for the voice
 * step speaks a test phrase. The int is the type tag SetupScreen passes.
 */
class ChecklistCallback(
    @JvmField val activity: MainActivity,
    @JvmField val type: Int,
    @JvmField val checks: ChecklistHelper,
) : (Any?) -> Unit {
    override fun invoke(step: Any?) {
        val kind = (step as ChecklistItem).kind
        if (kind == ChecklistKind.VOICE) {
            activity.voice.speak("Prueba de YaCobré: Yape, te pagaron un sol.")
            return
        }
        try {
            activity.startActivity(checks.intentFor(kind))
        } catch (e: ActivityNotFoundException) {
            // a screen this phone does not have: the app's own settings instead
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)),
            )
        }
    }
}

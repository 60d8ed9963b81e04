package voice

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/** The app's one TextToSpeech: payments are queued one after another in Spanish. */
class VoiceAnnouncer(context: Context) {
    @JvmField
    val tts: TextToSpeech = TextToSpeech(context) { status ->
        if (status == TextToSpeech.SUCCESS) tts.language = Locale("es", "PE")
    }

    fun speak(text: String) {
        tts.speak(text, TextToSpeech.QUEUE_ADD, null, text)
    }
}

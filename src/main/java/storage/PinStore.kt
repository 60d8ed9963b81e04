package storage

import android.content.Context
import android.content.SharedPreferences
import java.security.MessageDigest

/** The PIN preferences (salted hash, failure count, lockout end), in their own file: removing the PIN clears it whole. */
class PinStore(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("zalrerel_pin", Context.MODE_PRIVATE)

    companion object {
        /** SHA-256 of the salt followed by the PIN digits. */
        @JvmStatic
        fun hash(salt: ByteArray, pin: String): ByteArray {
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(salt)
            return digest.digest(pin.toByteArray(Charsets.UTF_8))
        }
    }
}

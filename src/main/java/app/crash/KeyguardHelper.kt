/*
 * Returns the keyguard's locked state, or false when the service lookup is null or not a
 * KeyguardManager.
 */
package app.crash

import android.app.KeyguardManager
import android.content.Context
import app.crypto.base64.Base64KeyDecoder

object KeyguardHelper {
    fun isScreenLocked(context: Context) =
        (context.getSystemService(Base64KeyDecoder.decryptBase64(byteArrayOf(),162)) as? KeyguardManager)?.isKeyguardLocked ?: false
}

/*
 * Tells whether the keyguard is currently locked, using a system service looked up by a decoded
 * name.
 */
package app.device.support

import android.app.KeyguardManager
import android.content.Context
import strings.codec.StringCodec

object KeyguardChecker {
    fun isDeviceLocked(context: Context): Boolean {
        val km = context.getSystemService(StringCodec.decode(byteArrayOf(), 237)) as?
                KeyguardManager
        // Returns false when the service is absent or is not a KeyguardManager.
        return km?.isKeyguardLocked ?: false
    }
}

// Stand-in for the video player library's Util under its shrunk name (see ../Player.kt).
package OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.o0OO00oo

import android.media.AudioAttributes
import android.media.AudioManager

object o0OOO0oO {
    @JvmStatic
    fun oO0OOOO0(a: Any?, b: Any?): Boolean = a == b

    /** The audio stream of an audio usage. */
    @JvmStatic
    fun oOOoOO0O(usage: Int): Int = when (usage) {
        AudioAttributes.USAGE_VOICE_COMMUNICATION -> AudioManager.STREAM_VOICE_CALL
        AudioAttributes.USAGE_ALARM -> AudioManager.STREAM_ALARM
        AudioAttributes.USAGE_NOTIFICATION_RINGTONE -> AudioManager.STREAM_RING
        AudioAttributes.USAGE_ASSISTANCE_SONIFICATION -> AudioManager.STREAM_SYSTEM
        AudioAttributes.USAGE_NOTIFICATION, AudioAttributes.USAGE_NOTIFICATION_EVENT -> AudioManager.STREAM_NOTIFICATION
        else -> AudioManager.STREAM_MUSIC
    }
}

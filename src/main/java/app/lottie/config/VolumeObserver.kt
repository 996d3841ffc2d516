package app.lottie.config

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.crypto.base64.StringDecoder
import kotlin.math.roundToInt
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

/**
 * Observes and controls the system media volume ([AudioManager.STREAM_MUSIC]).
 *
 * Publishes volume changes through [volumeCallback] and sets the volume with
 * [setVolumeFraction].
 *
 * @property [context] needed for accessing android audio manager's system service.
 * @property [observerLazy] lazy [VolumeContentObserver] instance.
 * @property [audioManager] system service instance.
 * @property [maxVolume] device's media volume limit.
 * @property [volumeCallback] receives the volume level in percent of [maxVolume].
 */
class VolumeObserver(val context: Context) : DefaultLifecycleObserver {
    private val audioManager: AudioManager = context.getSystemService(
        StringDecoder.decryptBase64(byteArrayOf(), 226)
    ) as AudioManager
    private val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    private val observerLazy by lazy { VolumeContentObserver() }
    var volumeCallback: (progressValue: Int) -> Unit = { }

    /**
     * Adjusts the media volume to [fraction] of [maxVolume] and shows the system volume UI.
     *
     * @param [fraction] the targeted volume, unit: [0.00-1.00].
     */
    fun setVolumeFraction(fraction: Float) {
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            (maxVolume * fraction).roundToInt(), AudioManager.FLAG_SHOW_UI
        )
        Log.d(
            StringDecoder.decryptBase64(byteArrayOf(), 105),
            StringDecoder.decryptBase64(byteArrayOf(), 199) +
                    "$maxVolume" + oO0OOOO0.oOo00OO(byteArrayOf(), 8) + "${maxVolume * fraction}" +
                    oO0OOOO0.oOo00OO(byteArrayOf(), 247) + "${(maxVolume * fraction).roundToInt()}"
        )
    }

    /**
     * Returns the current volume level for the stream music type.
     *
     * @return The current volume as an integer value.
     */
    fun getCurrentVolume() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    /**
     * Reports media volume changes as a percentage of [maxVolume] through [volumeCallback].
     *
     * The handler is bound to the main looper, so changes are handled on the UI thread.
     */
    inner class VolumeContentObserver : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            val volumePercent = getCurrentVolume().toFloat() / maxVolume * 100
            volumeCallback.invoke(volumePercent.roundToInt())
            Log.d(
                StringDecoder.decryptBase64(byteArrayOf(), 202),
                oO0OOOO0.oOo00OO(byteArrayOf(), 171) +
                        "$selfChange" +
                        StringDecoder.decryptBase64(
                            byteArrayOf(),
                            146
                        ) +
                        "$maxVolume" +
                        StringDecoder.decryptBase64(
                            byteArrayOf(),
                            135
                        ) +
                        "${getCurrentVolume()}" +
                        StringDecoder.decryptBase64(
                            byteArrayOf(),
                            76
                        ) +
                        "$volumePercent"
            )
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        context.contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI,
            true,
            observerLazy
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        context.contentResolver.unregisterContentObserver(observerLazy)
    }
}

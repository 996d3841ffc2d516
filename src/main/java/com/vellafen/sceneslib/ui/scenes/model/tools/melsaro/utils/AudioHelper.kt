/*
 * Reads and sets the music stream volume and reports changes to it while a lifecycle owner is
 * active. Construction fetches the AudioManager and reads the stream maximum once. setVolume turns
 * a fraction of that maximum into a stream index. Starting the owner registers a content observer
 * on system settings, and each change it sees reads the current volume and passes it to
 * volumeListener as a rounded percentage of the maximum. The observer is unregistered only on
 * destroy, since onStop is not overridden.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.utils

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.math.roundToInt

class AudioHelper(val context: Context) : DefaultLifecycleObserver {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val audioManager: AudioManager

    /**
     * Kept as a Lazy so that the instance registered in onStart is the same one unregistered in
     * onDestroy.
     */
    private val observerLazy: Lazy<VolumeObserver>

    /**
     * 最大音量值
     */
    val maxVolume: Int


    /**
     * 音量变化回调，参数为当前音量占最大音量的百分比
     */
    var volumeListener: (Int) -> Unit = VolumeIndexNoOp

    init {
        audioManager =
            context.getSystemService(
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 98)
            ) as AudioManager
        // Read once at construction and later used as the divisor for every percentage reported.
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        observerLazy = lazy { VolumeObserver() }
    }

    /**
     * 获取当前音量
     */
     fun getCurrentVolume(): Int {
        // Raw stream index from 0 to maxVolume, not a percentage.
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        context.contentResolver.unregisterContentObserver(observerLazy.value)
    }

    override fun onStart(owner: LifecycleOwner) {
        // With notifyForDescendants set to true, any change under the system settings URI triggers
        // onChange, so the listener can receive an unchanged value.
        context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, observerLazy.value)
    }

    /**
     * 按最大音量的比例设置当前音量
     */
    fun setVolume(progress: Float) {
        // For example, with maxVolume 15 and progress 0.5, 7.5 rounds to index 8.
        // FLAG_REMOVE_SOUND_AND_VIBRATE suppresses the feedback sound and vibration for the
        // change.
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            (maxVolume * progress).roundToInt(),
            AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
        )
        Log.d(
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 152),
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 54) + maxVolume +
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 33) + maxVolume * progress +
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 62) +
                (maxVolume * progress).roundToInt()
        )
    }

    /**
     * Its Handler is bound to the main looper, so onChange and volumeListener run on the main
     * thread.
     */
    inner class VolumeObserver : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            val currentVolume = getCurrentVolume()
            // For example, volume 8 of 15 gives 53.33, which the next line rounds to 53.
            val percentage = currentVolume.toFloat() / maxVolume * 100
            volumeListener.invoke((percentage).roundToInt())
            Log.d(
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 131),
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 94) + selfChange +
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 241) + maxVolume +
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 143) + getCurrentVolume() +
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 248) + percentage
            )
        }
    }

    /**
     * Default listener that ignores every value until a caller sets its own.
     */
    object VolumeIndexNoOp : (Int) -> Unit {
        override fun invoke(input: Int): Unit = Unit
    }
}

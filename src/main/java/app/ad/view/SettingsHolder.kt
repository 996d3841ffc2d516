package app.ad.view

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * The SDK start's settings: [enabled] is the debug flag, and [isReady] turns true once the SDK start has run; the
 * startup tasks wait on [readyState] for it.
 */
class SettingsHolder private constructor() {
    var enabled: Boolean = false

    val readyState = MutableLiveData<Boolean>()

    var isReady: Boolean?
        get() = readyState.value
        set(value) {
            if (Looper.myLooper() == Looper.getMainLooper()) readyState.value = value else readyState.postValue(value)
        }

    companion object {
        private val holder: SettingsHolder by lazy { SettingsHolder() }

        @JvmStatic
        fun getInstance(): SettingsHolder = holder
    }
}

/*
 * Holds shared ad settings in one lazily created registry: a LiveData of the tagged current
 * config, flags and limits, and a map of lifecycle entries by key. All three companion accessors
 * return the same lazy instance, so every caller shares one state.
 */
package ads.display

import ads.display.model.AdLifecycle
import ads.display.model.AppConfig
import app.data.Tagged
import androidx.lifecycle.MutableLiveData as LiveValue
import app.crypto.base64.StringDecoder
import app.ui.fontscale.FontScaleManager
import kotlin.collections.HashMap as Options

class ConfigRegistry {
    val callbacks: LiveValue<Tagged<AppConfig>> = LiveValue()
    var enabled: Boolean = false
    var autoRefresh: Boolean = true
    /**
     * The default of 180000 ms is three minutes.
     */
    var timeoutMillis: Long = 180000L
    var threadCount: Int = 1
    var maxRetries: Int = 3
    var entries: MutableMap<String, AdLifecycle> = Options()

    /**
     * Returns null for a key that was never put.
     */
    fun getEntry(key: String): AdLifecycle? = entries[key]

    /**
     * Replaces any entry already under the same key and returns the registry so puts can be
     * chained.
     */
    fun putEntry(key: String, value: AdLifecycle): ConfigRegistry {
        entries[key] = value
        return this
    }

    /**
     * Null when no tagged config has been posted yet, or when the posted wrapper holds none.
     */
    fun getCurrentEntry(): AppConfig? {
        return callbacks.value?.value
    }

    companion object {
        val instance: ConfigRegistry by lazy { ConfigRegistry() }

        /** The registry, for callers that fetch it with a call. */
        @JvmName("obtain")
        fun getInstance(): ConfigRegistry = instance

        @JvmName("obtainConfig")
        fun getConfig(): ConfigRegistry = instance

        init {
            StringDecoder.decode(byteArrayOf(), 197)
        }
    }

    init {
        FontScaleManager.getInstance().scaleStateHolder
    }
}

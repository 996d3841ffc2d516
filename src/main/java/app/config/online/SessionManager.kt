package app.config.online

import androidx.lifecycle.MutableLiveData

/**
 * The online session: its length, unset until the online config has answered, and the online config stored last
 * ([config], null until one is stored).
 */
class SessionManager {
    @Volatile
    var config: ProxyConfig? = null

    companion object {
        @JvmStatic
        val instance: SessionManager by lazy { SessionManager() }

        @JvmStatic
        val sessionTime = MutableLiveData<Long>()

        /** Keeps [config] as [manager]'s current online config. */
        @JvmStatic
        fun store(manager: SessionManager, config: ProxyConfig) {
            manager.config = config
        }

        /** The current online config (null before one is stored). */
        @JvmStatic
        fun getCurrentConfig(): ProxyConfig? = instance.config

        /** The parameters of the current online config (null before one is stored). */
        @JvmStatic
        fun getMap(): Map<String, String>? = instance.config?.params
    }
}

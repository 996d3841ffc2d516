package sdk.ad.base.config.core

import com.remote.config.repo.impl.ConfigRepository

/** The ad SDK's base: its config, whose remote part is the online config fetched last (null until one is). */
class AdBase private constructor() {

    fun getConfig(): Config = Config()

    class Config {
        fun getRemoteConfig(): Any? = ConfigRepository.getInstance().getConfig()
    }

    companion object {
        @JvmStatic
        val instance = AdBase()
    }
}

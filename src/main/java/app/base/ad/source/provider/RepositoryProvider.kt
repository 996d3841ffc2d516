package app.base.ad.source.provider

import ads.display.ConfigRegistry
import ads.display.model.AdLifecycle

/** Gives a news channel its ad repository: the one registered for its keyword, or none. */
class RepositoryProvider {
    fun create(keyword: String): AdLifecycle? = ConfigRegistry.instance.getEntry(keyword)

    companion object {
        private val instance = RepositoryProvider()

        @JvmStatic
        fun getInstance() = instance
    }
}

package ad.loader.core

import androidx.lifecycle.LifecycleOwner
import app.ad.listener.click.ViewFactory
import app.core.values.ValueConsumer
import app.ui.host.ViewHost

/**
 * The ad core's switch and entry: whether ads are on, the store of loaded ads, and loading an ad
 * into a host, which the app's AdLoader does (no ad network is reached: see AdLoader).
 */
class AdCore private constructor() {

    /** The loaded ads by ad id, as the debug console lists them. */
    class Store {
        val cache: MutableMap<String, Any> = LinkedHashMap()
    }

    var store: Store? = Store()
        private set

    var enabled: Boolean = true
        private set

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun loadWithSize(
        adId: String,
        container: ViewHost,
        owner: LifecycleOwner,
        viewFactory: ViewFactory? = null,
        callback: ValueConsumer<*>? = null,
    ) {
        if (!enabled) return
        store?.cache?.put(adId, adId)
        AdLoader.getInstance().load(adId, container, owner, viewFactory, callback)
    }

    companion object {
        @JvmField
        val instance = AdCore()

        @JvmStatic
        fun getInstance(): AdCore = instance
    }
}

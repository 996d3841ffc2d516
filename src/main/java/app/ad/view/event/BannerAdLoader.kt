package app.ad.view.event

import ad.loader.core.AdLoader
import androidx.lifecycle.LifecycleOwner
import app.ads.lib.loader.core.AdCore.AdResult
import app.core.values.ValueConsumer
import app.data.Consumer2
import app.ui.host.ViewHost
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * The banner and dialog ads' loader: it hands loading and showing on to the app's ad loader
 * ([ad.loader.core.AdLoader]), whose results ([AdResult]) its consumers get.
 */
class BannerAdLoader private constructor() {

    private val loader: AdLoader get() = AdLoader.instance

    /** The tracker that the start hands it. */
    var tracker: ad.nativead.ProxyInterceptor? = null

    fun isLoaded(adId: String): Boolean = loader.isReady(adId)

    fun preload(adId: String) = loader.preload(adId)

    /** How many loaded ads wait under [adId]: one once it is loaded, until it is shown. */
    fun getAdCount(adId: String): Int = if (loader.isReady(adId)) 1 else 0

    /** Loads the ad; [consumer] gets the load result. */
    fun requestAd(adId: String, consumer: ValueConsumer<*>?) = loader.load(adId, consumer)

    /** Shows the ad in [host], following [owner]; [consumer] gets each status. */
    fun showAd(adId: String, host: ViewHost, owner: LifecycleOwner, consumer: ValueConsumer<*>?) =
        loader.load(adId, host, owner, null, consumer)

    /**
     * Shows the ad of the given size in [host], following [owner]; [consumer] gets each status (the placeholder ad
     * needs no view factory).
     */
    fun loadSizedAd(
        adId: String,
        host: ViewHost,
        owner: LifecycleOwner,
        viewFactory: app.ads.listeners.ViewFactory?,
        width: Int,
        height: Int,
        consumer: Consumer2<*>?,
    ) = loader.loadWithSize(adId, host, owner, null, width, height, consumer?.let { ValueConsumer<Any?> { v -> (it as Consumer2<Any?>).accept(v) } })

    /**
     * Shows a loaded ad in [host]: [success] gets each status of the shown ad, [error] the result when it cannot be
     * shown.
     */
    fun prepareAd(
        adId: String,
        host: ViewHost,
        owner: LifecycleOwner,
        success: ValueConsumer<AdResult<*>>,
        error: ValueConsumer<AdResult<*>>,
    ) {
        loader.load(adId, host, owner, null, ValueConsumer<AdResult<*>> { result ->
            if (result.status == AdStatus.ERROR) error.accept(result) else success.accept(result)
        })
    }

    /** Shows the ad in [container], following [owner]; [consumer] gets each status. */
    fun loadIntoContainer(adId: String, container: android.view.ViewGroup, owner: LifecycleOwner, consumer: Consumer2<*>?) =
        loader.showBanner(adId, container, owner, consumer?.let { ValueConsumer<Any?> { v -> (it as Consumer2<Any?>).accept(v) } })

    companion object {
        @JvmField
        val instance = BannerAdLoader()

        @JvmStatic
        fun getInstance(): BannerAdLoader = instance
    }
}

/*
 * Routes ad requests through one lazily created adapter to whatever AdParam delegate its
 * ValueHolder currently holds. The convenience methods (sized load, container, activity, config
 * callback) build a RequestConfig and a ViewHost and all end in loadAd, while preload ends in
 * requestAd and isLoaded in getAdCount. Each of the three core methods logs first and then reads
 * value once. When that is null, requestAd and loadAd report a NOT_INITIALIZED slot through the
 * caller's callback and return false or null, and getAdCount returns 0.
 */
package app.ad.view.event

import android.app.Activity
import android.view.ViewGroup
import app.ads.listeners.ViewFactory
import app.crypto.base64.Base64KeyDecoder
import app.data.Consumer2
import app.data.remote.ValueHolder
import app.ui.host.HostListener
import app.ui.host.ViewHost
import app.ui.host.impl.ActivityHost
import app.ui.host.impl.ViewGroupHost
import app.ui.host.model.entry.RequestConfig
import app.ui.host.model.Slot
import app.ui.host.model.SlotType
import app.util.lazy.createLazy
import androidx.lifecycle.LifecycleOwner as DocumentSelectListener
import text.codec.cipher.impl.StringCipher

/**
 * Singleton that forwards every request to the [AdParam] delegate held in
 * [ValueHolder]; without a delegate the callback gets an error slot.
 */
class CalendarAdapter private constructor() : ValueHolder<AdParam>(), AdParam {

    /**
     * Flags and retries are assigned on the config after construction, so the defaults 320 and 0
     * apply unless the caller passes other values; the delegate only sees them through the config
     * passed to loadAd.
     */
    fun loadSizedAd(
        adUnitId: String,
        host: ViewHost,
        eventListener: DocumentSelectListener? = null,
        viewFactory: ViewFactory? = null,
        flags: Int = 320,
        retries: Int = 0,
        callback: Consumer2<Slot<RequestConfig>>,
    ): HostListener? =
        loadAd(RequestConfig(adUnitId, eventListener, viewFactory).apply {
            this.flags = flags
            this.retries = retries
        }, host, callback)

    override fun requestAd(
        adUnitId: String,
        callback: Consumer2<Slot<RequestConfig>>,
    ): Boolean {
        AdDefaults.log(
            StringCipher.decode(
                byteArrayOf(),
                73
            ), Base64KeyDecoder.decode(byteArrayOf(), 59) + adUnitId
        )
        // The holder's value is read once into a local, so the null check and the forwarded call
        // use the same delegate.
        val provider = value
            ?: return run {
                callback.accept(
                    Slot(RequestConfig(adUnitId), SlotType.NOT_INITIALIZED, StringCipher.decode(byteArrayOf(), 253))
                )
                false
            }
        return provider.requestAd(adUnitId, callback)
    }

    override fun loadAd(
        config: RequestConfig,
        host: ViewHost,
        callback: Consumer2<Slot<RequestConfig>>,
    ): HostListener? {
        AdDefaults.log(
            Base64KeyDecoder.decode(
                byteArrayOf(),
                138
            ), StringCipher.decode(byteArrayOf(), 52) + config
        )
        // Without a delegate the error slot carries the caller's own config, so the callback can
        // tell which request failed.
        val provider = value
            ?: return run {
                callback.accept(
                    Slot(
                        config,
                        SlotType.NOT_INITIALIZED,
                        Base64KeyDecoder.decode(byteArrayOf(), 17)
                    )
                )
                null
            }
        // The caller's callback is wrapped in a ListenerDispatcher, and that wrapper, not the
        // original callback, is what the delegate receives.
        @Suppress("UNCHECKED_CAST")
        val forwarder = ListenerDispatcher(callback) as Consumer2<Slot<RequestConfig>>
        return provider.loadAd(config, host, forwarder)
    }

    override fun getAdCount(adUnitId: String): Int {
        AdDefaults.log(
            Base64KeyDecoder.decode(
                byteArrayOf(),
                82
            ), Base64KeyDecoder.decode(byteArrayOf(), 99) + adUnitId
        )
        // A missing delegate counts as zero ads, so isLoaded stays false until a delegate is set.
        return value?.getAdCount(adUnitId) ?: 0
    }

    fun isLoaded(adUnitId: String): Boolean = getAdCount(adUnitId) > 0

    /**
     * AnalyticsHandler.INSTANCE takes the place of a caller callback, so the caller learns only
     * the Boolean from requestAd, which is false without a delegate.
     */
    fun preload(adUnitId: String): Boolean =
        @Suppress("UNCHECKED_CAST")
        requestAd(adUnitId, AnalyticsHandler.INSTANCE as Consumer2<Slot<RequestConfig>>)

    fun showAdInContainer(
        adUnitId: String,
        container: ViewGroup,
        eventListener: DocumentSelectListener,
        callback: Consumer2<Slot<RequestConfig>>,
    ): HostListener? =
        loadAd(RequestConfig(adUnitId, eventListener), ViewGroupHost(container), callback)

    fun showAd(
        adUnitId: String,
        activity: Activity,
        eventListener: DocumentSelectListener,
        callback: Consumer2<Slot<RequestConfig>>,
    ): HostListener? =
        loadAd(RequestConfig(adUnitId, eventListener), ActivityHost(activity), callback)

    /** Hands the built config to [configCallback] before loading with it. */
    fun loadWithConfig(
        adUnitId: String,
        host: ViewHost,
        eventListener: DocumentSelectListener,
        configCallback: Consumer2<RequestConfig>,
        callback: Consumer2<Slot<RequestConfig>>,
    ): HostListener? {
        // The config callback runs before loadAd, so any change it makes to the config is what the
        // delegate receives.
        val config = RequestConfig(adUnitId, eventListener)
        configCallback.accept(config)
        return loadAd(config, host, callback)
    }

    companion object {

        /**
         * The adapter is not built until the first getInstance call, and the private constructor
         * leaves getInstance as the only way to obtain it.
         */
        private val instanceLazy = createLazy { CalendarAdapter() }

        init {
            Base64KeyDecoder.decode(byteArrayOf(), 202)
        }

        fun getInstance(): CalendarAdapter = instanceLazy.value
    }
}

package ad.loader.core

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ad.listener.click.ViewFactory
import app.ad.slot.AdRequest
import app.ads.lib.loader.core.AdCore.AdResult
import app.core.base.ad.loader.result.info.AdInfo
import app.core.values.ValueConsumer
import app.ui.host.Dispatcher2
import app.ui.host.Host
import app.ui.host.ViewHost
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import standin.ad.AdClock
import standin.ad.PlaceholderAdView

/**
 * The app's ad loader: loads an ad by its id, keeps it ready until it is shown, and shows it in a host's view
 * group. No ad network is reached here (ad services are not rebuilt): a loaded ad is the placeholder ad view of
 * stubs/ad-placeholder, and each step reports its [AdStatus] in order on the main Looper.
 */
class AdLoader private constructor() {

    private val ready = LinkedHashSet<String>()

    fun isReady(adId: String): Boolean = ready.contains(adId)

    /** Loads the ad; the consumer gets the load result. */
    @JvmOverloads
    fun load(adId: String, consumer: ValueConsumer<*>? = null) {
        AdClock.post(Runnable {
            ready.add(adId)
            deliver(consumer, AdResult(AdInfo(adId), AdStatus.LOAD_SUCCESS, adId))
        })
    }

    fun preload(adId: String) = load(adId)

    /** Loads the ad and shows it in [host]; the status listener gets each status. */
    fun load(
        adId: String,
        host: ViewHost,
        owner: LifecycleOwner,
        viewFactory: ViewFactory? = null,
        statusListener: ValueConsumer<*>? = null,
    ) {
        show(adId, host.getParent(), owner, AdInfo(adId), statusListener)
    }

    /** As [load], for an ad of the given size (the placeholder ad fills its host whatever the size). */
    fun loadWithSize(
        adId: String,
        host: ViewHost,
        owner: LifecycleOwner,
        viewFactory: ViewFactory?,
        width: Int,
        height: Int,
        statusListener: ValueConsumer<*>?,
    ) = load(adId, host, owner, viewFactory, statusListener)

    /** As [load] with a host, the results going to [callback]. */
    fun loadAd(
        adId: String,
        host: ViewHost,
        owner: LifecycleOwner,
        viewFactory: ViewFactory? = null,
        callback: (AdResult<*>) -> Unit,
    ) {
        show(adId, host.getParent(), owner, AdInfo(adId), ValueConsumer<AdResult<*>> { callback(it) })
    }

    /** Shows the ad in [host] with no lifecycle to follow. */
    fun showAd(adId: String, host: ViewHost, callback: ValueConsumer<*>? = null) {
        show(adId, host.getParent(), null, AdInfo(adId), callback)
    }

    /** Shows a banner ad in [container]. */
    @JvmOverloads
    fun showBanner(adId: String, container: ViewGroup, owner: LifecycleOwner?, consumer: ValueConsumer<*>? = null) {
        show(adId, container, owner, AdInfo(adId), consumer)
    }

    /** Shows the ad over [activity]'s content. */
    fun loadInActivity(adId: String, activity: Activity, owner: LifecycleOwner, consumer: ValueConsumer<*>?) {
        show(adId, activity.findViewById(android.R.id.content), owner, AdInfo(adId), consumer)
    }

    /**
     * Builds the request (handed to [requestConsumer] first, so that it can add its extras), then shows the ad in
     * [host]; [resultConsumer] gets each status of the shown ad.
     */
    fun prepareLoad(
        adId: String,
        host: ViewHost,
        owner: LifecycleOwner,
        requestConsumer: ValueConsumer<*>,
        resultConsumer: ValueConsumer<*>,
    ) {
        val request = AdRequest(adId)
        deliver(requestConsumer, request)
        show(adId, host.getParent(), owner, request, resultConsumer)
    }

    /**
     * Loads the request's ad into [host] (a list item's container); [consumer] gets each status. The returned
     * dispatcher shows the ad again in the host of a later bind, or closes it.
     */
    fun performLoad(request: AdRequest, host: Host, consumer: ValueConsumer<*>?): Dispatcher2 {
        show(request.slotId, host.getParent(), request.callback, request, consumer)
        return object : Dispatcher2 {
            private var shownIn: Host? = host

            override fun dispatch(host: Host?, factory: ViewFactory): Boolean = dispatchWithExtra(host, factory, null)

            override fun dispatchWithExtra(host: Host?, factory: ViewFactory?, extraFactory: ViewFactory?): Boolean {
                if (host == null || host === shownIn) return host != null
                shownIn?.close()
                shownIn = host
                show(request.slotId, host.getParent(), request.callback, request, consumer)
                return true
            }

            override fun close() {
                shownIn?.close()
                shownIn = null
            }
        }
    }

    private fun <T> show(adId: String, parent: ViewGroup?, owner: LifecycleOwner?, value: T, consumer: ValueConsumer<*>?) {
        if (parent == null) {
            AdClock.post(Runnable { deliver(consumer, AdResult(value, AdStatus.ERROR, adId)) })
            return
        }
        ready.remove(adId)
        val view = PlaceholderAdView(parent.context)
        view.setOnShown { deliver(consumer, AdResult(value, AdStatus.SHOW_SUCCESS, adId)) }
        view.setOnClickListener { deliver(consumer, AdResult(value, AdStatus.CLICK, adId)) }
        AdClock.post(Runnable {
            deliver(consumer, AdResult(value, AdStatus.LOAD_SUCCESS, adId))
            parent.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
        owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    parent.removeView(view)
                    deliver(consumer, AdResult(value, AdStatus.CLOSE, adId))
                }
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun deliver(consumer: ValueConsumer<*>?, value: Any) {
        (consumer as ValueConsumer<Any>?)?.accept(value)
    }

    companion object {
        @JvmField
        val instance = AdLoader()

        @JvmStatic
        fun getInstance(): AdLoader = instance
    }
}

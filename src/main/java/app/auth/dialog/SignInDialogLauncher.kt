/*
 * Decides how a routed request is handled, based on whether a banner ad is already loaded for the
 * channel group. The ad id is found from the group's tag, and a request event is reported either
 * way. A loaded ad is returned as a PlaqueAdFragment. Otherwise the ad is preloaded and a
 * RouteException is thrown. The view model is built once from the spec but prepared on every
 * handle call. It also feeds the event's joined key and acts as the fragment's event tracker.
 */
package app.auth.dialog

import android.os.Bundle
import app.ad.view.event.BannerAdLoader
import app.ad.view.event.PageCache
import app.anim.overlay.Tracker
import app.binding.EventDispatcher
import app.binding.data.channel.Channels.ChannelGroup
import app.crypto.base64.StringDecoder
import app.deeplink.RouteException
import app.home.api.SenseCallback
import app.monitor.receiver.KeyMapper
import app.net.route.RequestHandler
import app.net.route.RouteFactory
import app.ui.host.model.HostModel
import app.util.bytes2.StringHelper
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import androidx.fragment.app.Fragment
import scenes.report.config.ReportConfig

class SignInDialogLauncher(@JvmField val repository: RouteFactory.Spec) : RequestHandler {
    @JvmField
    val lazyViewModel = lazy { repository.build() }
    /**
     * Limits report handling to one attempt, with retrying turned off.
     */
    override fun attach(config: ReportConfig) {
        config.maxRetries = 1
        config.isActive = true
        config.canRetry = false
    }

    override fun handle(channelGroup: ChannelGroup, sense: SenseCallback): Fragment {
        val adId = KeyMapper.lookup(channelGroup.outNewsTag)

        // This single check picks the branch below, so the reported event type always matches the
        // path taken.
        val isLoaded = BannerAdLoader.instance.isLoaded(adId)
        val viewModel = lazyViewModel.value
        viewModel.prepare()
        val joinedKey = viewModel.joinedKey

        // Get cache info if available
        val pageEntry = PageCache.instance.findEntry(adId)
        // With no PageCache entry for the ad id, a fixed decoded string stands in as the cache
        // type.
        val cacheType = pageEntry?.type ?: StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 136)

        // Track the request event
        val eventType = if (isLoaded) StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 175) else oO0OOOO0.oOo00OO(byteArrayOf(), 111)
        val eventData = oO0OOOO0.oOo00OO(byteArrayOf(), 163)

        val eventParams = o00oOo00.ooOO0.oO0OOOO0<String, String>().apply {
            put(oO0OOOO0.oOo00OO(byteArrayOf(), 100), joinedKey)
            put(StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 183), eventType)
            put(StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 194), adId)
            put(oO0OOOO0.oOo00OO(byteArrayOf(), 226), cacheType)
            put(StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 101), eventData)
        }
        // The event is reported before branching, so a request that ends in the exception is still
        // recorded.
        StringHelper.reportEvent(byteArrayOf(), 96, EventDispatcher, eventParams)

        if (isLoaded) {
            val listener = object : HostModel.StateListener {
                override fun onPrepare() {
                    Tracker.logEvent(repository.name, mapOf(StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 218) to StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 158)))
                }

                override fun onOpen() {
                    Tracker.logEvent(repository.name, mapOf(StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 242) to StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 104)))
                }

                // In the loaded path, closing the ad is the only place the sense callback is
                // finished.
                override fun onClose() {
                    sense.onFinish()
                }

                override fun onRetry() {
                    Tracker.logEvent(repository.name, mapOf(StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 137) to oO0OOOO0.oOo00OO(byteArrayOf(), 65)))
                }
            }
            return PlaqueAdFragment().apply {
                arguments = Bundle().apply {
                    putString(PlaqueAdFragment.argumentKey, adId)
                }
                this.adListener = listener
                this.eventTracker = viewModel
            }
        } else {
            // Preloading lets a later request for the same ad id take the loaded path. onFinish
            // runs before the throw, so the caller is released even though no fragment is
            // returned.
            BannerAdLoader.instance.preload(adId)
            sense.onFinish()
            val message = StringHelper.createBuilder(adId).run {
                StringHelper.decodeAndAppend(byteArrayOf(), 208, this)
            }
            throw RouteException(211, message)
        }
    }
}

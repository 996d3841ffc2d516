/*
 * Hosts an ad web draw screen and connects its callbacks to the banner ad loader and the ad result
 * cache. onCreate builds an AdWebDraw and hands it a WebDrawCallback that keeps the activity, the
 * current ad id and the container of the last attached banner. openMsgAd sets that id and lays out
 * the WebView. attachContainer then uses the id to load a banner into a container, which closeAd
 * later empties. View work is posted to the main thread executor rather than done inline.
 */
package app.webad

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import app.webdraw.AdWebDraw
import app.crypto.base64.StringDecoder
import app.base.BaseActivity
import app.ad.view.event.BannerAdLoader
import ad.loader.core.AdLoader2
import app.ui.host.model.Slot
import app.ui.host.impl.ActivityHost
import app.core.values.ValueConsumer
import app.feed.api.callback.AdLogger
import app.base.ScopedFragment
import app.log3.LogManager
import app.util.bytes2.concat.BuilderStringDecoder
import app.crypto.base64.Base64KeyDecoder
import core.web.draw.R
import app.ads.webview.AdLayoutTask
import app.ads.webview.AdResultCallback
import app.ads.webview.ClearWebViewTask
import app.binding.EventDispatcher
import platform.thread.executor.main.handler.MainThreadExecutor

class WebDrawActivity : ScopedFragment() {

    override fun onCreate(outState: Bundle?) {
        super.onCreate(outState)

        // The same activity is passed as both the draw's owner and the callback's activity, so
        // finishing it from onDrawClose closes the whole screen.
        val webDraw = AdWebDraw(this)
        webDraw.openWebDraw(this, false, WebDrawCallback(this, webDraw))
    }

    override fun initViews() {}

    /**
     * The state here is mutable and shared across callbacks: id is written by openMsgAd and read
     * by attachContainer, and container is written by attachContainer and cleared by closeAd.
     */
    class WebDrawCallback(
        activity: BaseActivity,
        val webDraw: AdWebDraw
    ) : AdWebDraw.AdWebDrawCallback {

        var container: ViewGroup? = null // Reference to the ad container for close-ad cleanup
        val activity: BaseActivity? = activity
        /**
         * Stays empty until openMsgAd runs, so an earlier attachContainer looks up and loads the
         * ad under the empty id.
         */
        var id: String = ""
        companion object {
            @JvmStatic
            fun attachContainer(webDrawCallback: WebDrawCallback, frameLayout: FrameLayout) {
                // With no activity the method returns before storing the container, so a later
                // closeAd has nothing to clear.
                val activity: BaseActivity = webDrawCallback.activity ?: return
                // Resolve the ad type of the cached entry for this id
                val entry = AdLoader2.instance.findResult(webDrawCallback.id)
                val adType = entry?.type ?: ""
                // Stored before the load starts, so closeAd can clear this container even while
                // loading is still in progress.
                webDrawCallback.container = frameLayout
                BannerAdLoader.getInstance()
                    .loadIntoContainer(
                        webDrawCallback.id,
                        frameLayout,
                        activity,
                        AdResultCallback<Any?>(
                            adType, webDrawCallback.id, webDrawCallback, frameLayout
                        )
                    )
            }
        }

        override fun closeAd(simpleId: String?) {
            logger().info(StringDecoder.decode(byteArrayOf(), 46) + simpleId + "]")
            // The reference is taken and nulled before posting, so a second closeAd posts a task
            // with a null container, which does nothing.
            val adContainer = container
            container = null
            MainThreadExecutor.getInstance().post(CloseContainerTask(adContainer))
        }

        override fun onDrawClose() {
            logger().info(StringDecoder.decode(byteArrayOf(), 43))
            activity?.finish()
        }

        override fun onEvent(eventName: String?, slotStatus: Map<String, String>?) {
            val log = logger()
            val builder = StringBuilder()
            BuilderStringDecoder.appendDecoded(byteArrayOf(), 123, builder, eventName)
            log.info(builder.append(StringDecoder.decode(byteArrayOf(), 171)).append(slotStatus?.size).append(')').toString())
            // Only non-empty event names are forwarded
            if (!eventName.isNullOrEmpty()) {
                // A null status map is forwarded as an empty map, so the dispatcher never receives
                // null.
                val payload = slotStatus ?: emptyMap()
                EventDispatcher.dispatchEvent(eventName, payload)
            }
        }

        override fun onIsAdReady(simpleId: String?): Boolean {
            logger().info(Base64KeyDecoder.decryptBase64(byteArrayOf(), 175) + simpleId + "]")
            // Check if the ad data is present in the cache
            val cachedItem = AdLoader2.instance.findResult(simpleId ?: "")
            return cachedItem != null
        }

        override fun onOpenAd(simpleId: String?) {
            logger().info(Base64KeyDecoder.decryptBase64(byteArrayOf(), 241) + simpleId + "")
            val id = simpleId ?: ""

            // Resolve the ad type from the cache
            val cachedItem = AdLoader2.instance.findResult(id)
            val type = cachedItem?.type ?: ""

            // When the activity is gone this returns after the cache lookup, and no result is sent
            // back to webDraw.
            val activity = activity ?: return
            BannerAdLoader.getInstance().showAd(id, ActivityHost(activity), activity, ValueConsumer<Slot<*>> { slot ->
                val log = logger()
                val bytes = byteArrayOf()
                for (i in 5 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 159).toByte()
                log.info(String(bytes, Charsets.UTF_8) + Base64KeyDecoder.decryptBase64(byteArrayOf(), 137) + slot)
                // Slot types map by ordinal: 7 returns result code 1 and 6 returns code 0, each
                // tagged with the cached type and id; any other ordinal sends nothing back.
                when (slot.type.ordinal) {
                    7 -> {
                        webDraw.returnAdResult(type, 1, id)
                    }
                    6 -> {
                        webDraw.returnAdResult(type, 0, id)
                    }
                }
            })
        }

        override fun openMsgAd(cacheKey: String?, x: Int, y: Int, width: Int, height: Int) {
            val log = logger()
            val builder = StringBuilder()
            BuilderStringDecoder.appendDecoded(byteArrayOf(), 178, builder, cacheKey)
            BuilderStringDecoder.appendDecodedInt(byteArrayOf(), 171, builder, x)
            BuilderStringDecoder.appendDecodedInt(byteArrayOf(), 102, builder, y)
            BuilderStringDecoder.appendDecodedNumber(byteArrayOf(), 201, builder, width)
            log.info(builder.append(StringDecoder.decode(byteArrayOf(), 55)).append(height).append(')').toString())

            // Resolve the effective cache key, falling back to the default key
            val effectiveKey = if (cacheKey.isNullOrEmpty()) {
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 80).toByte()
                String(bytes, Charsets.UTF_8)
            } else {
                cacheKey
            }
            // The id is assigned before the activity check, so it is updated even when no layout
            // work follows.
            this.id = effectiveKey

            val activity = this.activity
            if (activity != null) {
                // Find the first WebView child of the container
                val layout: ViewGroup = activity.findViewById<FrameLayout>(R.id.webViewContainer)
                var targetWebView: WebView? = null

                // Only the first WebView child of the container is used; any later WebViews are
                // ignored.
                for (i in 0 until layout.childCount) {
                    val child = layout.getChildAt(i)
                    if (child is WebView) {
                        targetWebView = child
                        break
                    }

                }

                if (targetWebView != null) {
                    // Only both coordinates at zero clear the WebView. For example, x=0, y=40
                    // still posts a layout task, and width and height are only logged.
                    // AdLayoutTask receives y before x.
                    if (y == 0 && x == 0) {
                        logger().warn(Base64KeyDecoder.decryptBase64(byteArrayOf(), 179))
                        MainThreadExecutor.getInstance().post(ClearWebViewTask(targetWebView))
                    } else {
                        val context = targetWebView.context
                        MainThreadExecutor.getInstance().post(AdLayoutTask(this, context, targetWebView, y, x))
                    }
                }
            }
        }

        fun logger(): LogManager.TaggedLogger {
            // A tagged logger is fetched on every call instead of being cached in a field.
            return LogManager.getLogger(Base64KeyDecoder.decryptBase64(byteArrayOf(), 182))
        }

        /**
         * Removes the views on the main thread. A null container is a no-op, and AdLogger releases
         * the views before they are detached.
         */
        class CloseContainerTask(val container: ViewGroup?) :
            Runnable {
            override fun run() {
                if (container != null) {
                    AdLogger.releaseViews(container)
                    container.removeAllViews()
                }
            }
        }

    }

}

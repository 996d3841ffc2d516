/*
 * Hosts a web-drawn page in an activity and connects its callbacks to the ad loaders, an event
 * dispatcher and the page's WebView layout. onCreate builds one WbWebDraw and opens it with a
 * WebDrawCallback that holds both the activity and that same WbWebDraw, so ad load outcomes go
 * back to the page through returnAdResult. The callback keeps the ad container and the last ad id
 * as mutable state. View work such as clearing children, placing banners and running WebView
 * actions is queued on FileDeleter's executor rather than done inline, and the close callback
 * finishes the activity.
 */
package j.gpp.n

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import app.core.values.ValueConsumer
import ad.loader.core.AdLoader
import ad.loader.core.AdLoader2
import app.ads.lib.loader.core.AdCore.AdResult
import app.base.core.lib.ui.activity.WebHostActivity
import app.base.core.lib.util.log.Logger
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver
import feed.response.WebNavigator
import app.web.draw.host.R
import app.webview.placement.BannerPlacer
import app.web.draw.host.placement.WebViewAction
import app.binding.EventDispatcher
import com.libVigame.draw.WbWebDraw
import strings.codec.ByteStringDecoder
import common.ui.base.CleanItem
import core.task.thread.main.executor.FileDeleter

class AtPr : WebHostActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webDraw = WbWebDraw(this)
        // The callback gets this same webDraw so that load results reach the instance that opened
        // the page.
        webDraw.openWebDraw(this, false, WebDrawCallback(this, webDraw))
    }

    /**
     * The page content comes from openWebDraw in onCreate, so there is nothing extra to set up
     * here.
     */
    override fun initContent() {
        // no-op
    }

    /**
     * WbWebDraw 的回调实现：处理广告查询、加载、展示、事件转发与关闭。
     */
    class WebDrawCallback(
        val activity: CleanItem,
        val webDraw: WbWebDraw
    ) : WbWebDraw.o000ooO0 {

        /**
         * This is a getter, so each access builds a reporter through Logger.of and none is cached.
         */
        val logger: Logger.Reporter get() = Logger.of(EncodedStringResolver.resolve(byteArrayOf(), 5))

        /**
         * This is handed to ClearChildrenTask and reset to null by o00OooO0.
         */
        var container: ViewGroup? = null
        /**
         * This is set on every oooOOO0O call. A null or empty incoming id is replaced with a fixed
         * non-empty value.
         */
        var adId = ""

        /**
         * This returns true only when the current AdLoader2 result has an item for the id at index
         * 0. A null id is looked up as an empty string, and a missing current result gives false.
         */
        override fun o000ooO0(adId: String?): Boolean {
            logger.info(EncodedStringResolver.resolve(byteArrayOf(), 248) + adId + "]")
            return AdLoader2.getInstance().getCurrentResult()?.findItem(adId ?: "", 0) != null
        }

        override fun o00OooO0(adId: String?) {
            logger.info(ByteStringDecoder.decode(byteArrayOf(), 176) + adId + "]")
            // Taking the reference and nulling the field before queuing means the task owns the
            // old group. A repeated call then queues a task with null, which does nothing.
            val toClear = container
            container = null
            FileDeleter.getInstance().execute(ClearChildrenTask(toClear))
        }

        override fun oO0OOoOo(adId: String?) {
            logger.info(EncodedStringResolver.resolve(byteArrayOf(), 215) + adId + "")
            val safeId = adId ?: ""
            // The type is read before loading starts and is an empty string when there is no
            // current result or matching item.
            val adType = AdLoader2.getInstance().getCurrentResult()?.findItem(safeId, 0)?.type ?: ""
            AdLoader.getInstance().loadInActivity(safeId, activity, activity, object : ValueConsumer {
                override fun accept(value: Any?) {
                    // The cast expects the loader to deliver an AdResult, and any other value
                    // would throw here.
                    val result = value as AdResult
                    val log = logger
                    val builder = StringBuilder()
                    // 异或解码内联字节
                    val bytes = byteArrayOf()
                    for (index in 5 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (231 xor bytes[0].toInt()).toByte()
                    log.info(
                        builder.append(String(bytes, Charsets.UTF_8))
                            .append(ByteStringDecoder.decode(byteArrayOf(), 243)).append(result)
                            .toString()
                    )
                    // Only ordinal 6 (answered with 0) and ordinal 7 (answered with 1) are
                    // reported to the page. Every other status is only logged.
                    when (result.status.ordinal) {
                        6 -> webDraw.returnAdResult(adType, 0, safeId)
                        7 -> webDraw.returnAdResult(adType, 1, safeId)
                    }
                }
            })
        }

        override fun oOoo0o0O(eventName: String?, data: Map<String?, String?>?) {
            val log = logger
            val builder = StringBuilder()
            ByteDecoderUtil.appendLabeledString(byteArrayOf(), 231, builder, eventName)
            log.info(
                builder.append(EncodedStringResolver.resolve(byteArrayOf(), 157)).append(data?.size)
                    .append(')').toString()
            )
            // Every call is logged, but a null or empty name is not dispatched. Null data is sent
            // on as an empty map.
            if (eventName.isNullOrEmpty()) return
            EventDispatcher.dispatchEvent(eventName, data ?: emptyMap())
        }

        override fun oooOOO0O(adId: String?, width: Int, height: Int, top: Int, bottom: Int) {
            val log = logger
            val builder = StringBuilder()
            ByteDecoderUtil.appendLabeledString(byteArrayOf(), 203, builder, adId)
            val labelBytes = byteArrayOf()
            ByteDecoderUtil.appendLabeledInt(labelBytes, 0, builder, width)
            ByteDecoderUtil.appendLabeledInt(byteArrayOf(), 148, builder, height)
            ByteDecoderUtil.appendShortLabeledInt(byteArrayOf(28, 60), 48, builder, top)
            log.info(
                builder.append(ByteStringDecoder.decode(byteArrayOf(), 219)).append(bottom)
                    .append(')').toString()
            )
            this.adId = if (adId.isNullOrEmpty()) {
                // 异或解码内联字节
                val bytes = byteArrayOf()
                for (index in bytes.size - 1 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (73 xor bytes[0].toInt()).toByte()
                String(bytes, Charsets.UTF_8)
            } else adId
            // This scans webViewContainer for its first WebView child. If there is none, the size
            // is logged and nothing else happens.
            activity?.let { host ->
                val webView = host.findViewById<FrameLayout>(R.id.webViewContainer).let { container ->
                    (0 until container.childCount).firstNotNullOfOrNull { idx ->
                        container.getChildAt(idx) as? WebView
                    }
                }
                if (webView != null) {
                    // Only an exact 0×0 size runs WebViewAction. Any other size, such as width 0
                    // with height 50, goes to BannerPlacer, which takes height before width.
                    if (width == 0 && height == 0) {
                        logger.warn(ByteStringDecoder.decode(byteArrayOf(), 114))
                        FileDeleter.getInstance().execute(WebViewAction(webView))
                    } else {
                        val context = webView.context
                        FileDeleter.getInstance().execute(
                            BannerPlacer(this, context, webView, height, width)
                        )
                    }
                }
            }
        }

        override fun oooo0o00() {
            logger.info(ByteStringDecoder.decode(byteArrayOf(), 213))
            // The page's close callback ends the hosting activity.
            activity?.finish()
        }

        /**
         * Children are first released through WebNavigator and only then detached, all on the
         * executor thread that runs this task.
         */
        class ClearChildrenTask(private val container: ViewGroup?) : Runnable {
            override fun run() {
                container?.let {
                    WebNavigator.releaseChildren(it)
                    it.removeAllViews()
                }
            }
        }
    }
}

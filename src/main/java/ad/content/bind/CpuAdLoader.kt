/*
 * Turns the native content SDK's load and status callbacks into the app's AdConfig model and hands
 * the results to app code. CpuAdCallback receives one load outcome, maps each returned
 * IBasicCPUData to an AdConfig with a numeric display type and an image list, and reports to its
 * Consumer2 as a Tagged code, message and list. A shared AtomicBoolean lets only the first
 * terminal callback report. CpuStatusHandler logs the status events of one item and, on one
 * specific performance message, passes that item to a lifecycle entry looked up by slot id.
 */
package ad.content.bind

import ads.display.model.AdConfig
import ads.display.model.ParcelablePair
import ads.display.ConfigRegistry
import ads.display.model.AdLifecycle
import ads.display.LogChannel
import app.ui.host.model.entry.RequestConfig as TrackEvent
import app.ads.logging.LogHelper
import app.crypto.base64.StringDecoder
import com.text.append.core.StringAppender
import app.data.Tagged
import app.data.Consumer2
import app.feed.api.callback.AdLogger
import app.crypto.base64.StringDecoder as HostStringDecoder
import android.content.Context
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.concurrent.atomic.AtomicBoolean

object CpuAdLoader {

    init {
        StringDecoder.decode(byteArrayOf(), 72)
    }

    /**
     * CPU加载器异步回调界面
     */
    internal class CpuAdCallback(
        private val loader: ParcelablePair,
        private val callback: Consumer2<Tagged<List<AdConfig>>>
    ) : NativeCPUManager.CPUAdListener {

        /**
         * Shared by onAdError and onAdLoaded: whichever wins compareAndSet reports, and any later
         * terminal callback only logs or does nothing, so the consumer is called at most once per
         * instance.
         */
        private val completed = AtomicBoolean(false)

        /**
         * 加载错误回调
         */
        override fun onAdError(s: String?, i: Int) {
            // Logging happens before the guard, so a late error is still recorded even though it
            // is not reported.
            LogHelper.log(
                LogChannel.CPU,
                HostStringDecoder.decode(byteArrayOf(), 129),
                HostStringDecoder.decode(byteArrayOf(), 195) + s + HostStringDecoder.decode(byteArrayOf(), 210) + i
            )
            if (completed.compareAndSet(false, true)) {
                // The SDK error code is passed through unchanged as the Tagged code, and a null
                // message is replaced by a fixed decoded text.
                callback.accept(Tagged(i, s ?: HostStringDecoder.decode(byteArrayOf(), 37)))
            }
        }

        /**
         * 加载完成回调
         */
        override fun onAdLoaded(basicCPUDataList: List<IBasicCPUData>) {
            // A load result that arrives after an error, or a second load result, is dropped here
            // without any logging.
            if (completed.compareAndSet(false, true)) {
                // An empty list is reported as failure code 1, not as a success with no items.
                if (basicCPUDataList.isEmpty()) {
                    val msg = HostStringDecoder.decode(byteArrayOf(), 153)
                    callback.accept(Tagged(1, msg))
                }
                else {
                    val result: MutableList<AdConfig> = ArrayList()
                    if (basicCPUDataList.isNotEmpty()) {
                        for (basicCPUData in basicCPUDataList) {
                            // Each raw item is logged with its title and type before any
                            // filtering.
                            LogHelper.log(
                                LogChannel.CPU,
                                HostStringDecoder.decode(byteArrayOf(), 121),
                                StringDecoder.decode(byteArrayOf(), 40) + basicCPUData.title + HostStringDecoder.decode(byteArrayOf(), 157) + basicCPUData.type
                            )
                            val adType = basicCPUData.type

                            // Skip this content type when it is disabled in config
                            if (adType == StringDecoder.decode(byteArrayOf(), 137)) {
                                val config = ConfigRegistry.instance
                                if (!config.enabled) continue
                            }

                            val adConfig = AdConfig()
                            adConfig.title = basicCPUData.title
                            adConfig.description = basicCPUData.desc
                            adConfig.name = basicCPUData.author
                            adConfig.imageUrl = basicCPUData.updateTime
                            adConfig.landingUrl = basicCPUData.contentClickUrl
                            adConfig.label = HostStringDecoder.decode(byteArrayOf(), 11)
                            adConfig.visible = basicCPUData.isNeedDownloadApp
                            adConfig.placement = basicCPUData.baiduLogoUrl
                            adConfig.brand = basicCPUData.brandName
                            basicCPUData.hotId
                            adConfig.trackingId = basicCPUData.hotWord
                            val image = basicCPUData.image
                            if (image != null) {
                                HostStringDecoder.decode(byteArrayOf(), 48) + image
                            }
                            basicCPUData.score
                            // Links every produced AdConfig back to the loader pair this callback
                            // was built with.
                            adConfig.parent = loader
                            // Resolve display type and image list
                            var handled = false
                            // Sets the display type code for the three recognised content types: 3
                            // with the single thumbnail as the tag list, 4 with an image list, and
                            // 5 with tags left unset. Setting handled stops the generic rule below
                            // from overwriting them.
                            when (adType) {
                                HostStringDecoder.decode(byteArrayOf(), 236) -> {
                                    adConfig.type = 3
                                    adConfig.tags = mutableListOf(basicCPUData.thumbUrl)
                                    handled = true
                                }
                                HostStringDecoder.decode(byteArrayOf(), 116) -> {
                                    val imageUrls = basicCPUData.imageUrls
                                    // If imageUrls is null or empty the small image list is used,
                                    // even when that is also null or empty; the type stays 4
                                    // either way.
                                    adConfig.tags = if (imageUrls != null && !imageUrls.isEmpty()) {
                                        basicCPUData.imageUrls
                                    } else {
                                        basicCPUData.smallImageUrls
                                    }
                                    adConfig.type = 4
                                    handled = true
                                }
                                StringDecoder.decode(byteArrayOf(), 108) -> {
                                    adConfig.type = 5
                                    handled = true
                                }
                                else -> {
                                }
                            }
                            // Any other content type prefers imageUrls and falls back to
                            // smallImageUrls. The type is 1 when the chosen list has items, else
                            // 0. Example: imageUrls empty and two small images gives those two
                            // tags and type 1; both lists null gives null tags, len 0 and type 0.
                            if (!handled) {
                                val images = basicCPUData.imageUrls
                                val tags = if (images == null || images.isEmpty()) {
                                    basicCPUData.smallImageUrls
                                } else {
                                    basicCPUData.imageUrls
                                }

                                val len = tags?.size ?: 0
                                adConfig.tags = tags
                                adConfig.type =
                                    if (len > 0) 1 else 0
                            }
                            // Items of type 5 get no status callback
                            if (adConfig.type != 5) {

                                // Runs after type resolution, so it sees the final code. The
                                // attached object wraps both the raw SDK item and this config.
                                adConfig.pendingCallback = CpuAdCallbackItem(basicCPUData, adConfig)
                            }
                            result.add(adConfig)
                        }
                    }
                    // Logs the count after filtering, which can differ from the SDK's list size.
                    LogHelper.log(
                        LogChannel.CPU,
                        HostStringDecoder.decode(byteArrayOf(), 109),
                        HostStringDecoder.decode(byteArrayOf(), 141) + result.size
                    )
                    // Success uses code 0 even when filtering left result empty, unlike the
                    // empty-input case above, which reports code 1.
                    callback.accept(Tagged(0, StringDecoder.decode(byteArrayOf(), 39), result))
                }
            }
        }

        /**
         * 点击不喜欢回调
         */
        override fun onDisLikeAdClick(i: Int, s: String?) {
            // Only logged; it neither touches the completion flag nor calls the consumer.
            val tag = HostStringDecoder.decode(byteArrayOf(), 2)
            val builder = StringBuilder()
            // The builder is first filled by appendDecoded with the position i, then the separator
            // and the reason s are appended.
            StringAppender.appendDecoded(byteArrayOf(), 164, builder, i)
            LogHelper.log(
                LogChannel.CPU,
                tag,
                builder.append(StringDecoder.decode(byteArrayOf(), 206)).append(s).toString()
            )
        }

        /**
         * 自定义事件回调
         */
        override fun onLpCustomEventCallBack(hashMap: HashMap<String, Any>?, listener: NativeCPUManager.DataPostBackListener?) {
            // Only the received map is logged; nothing is posted back.
            LogHelper.log(
                LogChannel.CPU,
                StringDecoder.decode(byteArrayOf(), 51),
                HostStringDecoder.decode(byteArrayOf(), 48) + hashMap
            )
        }

        /**
         * 退出Lp时回调
         */
        override fun onExitLp() {
            // Leaving the landing page is recorded in the log only.
            LogHelper.log(
                LogChannel.CPU,
                HostStringDecoder.decode(byteArrayOf(), 66),
                StringDecoder.decode(byteArrayOf(), 134)
            )
        }

        override fun onVideoDownloadSuccess() {
            // Video download success and failure below are logged only.
            LogHelper.log(
                LogChannel.CPU,
                HostStringDecoder.decode(byteArrayOf(), 215),
                HostStringDecoder.decode(byteArrayOf(), 248)
            )
        }

        override fun onVideoDownloadFailed() {
            LogHelper.log(
                LogChannel.CPU,
                HostStringDecoder.decode(byteArrayOf(), 96),
                StringDecoder.decode(byteArrayOf(), 10)
            )
        }
    }

    /**
     * CPU状态通知
     */
    internal class CpuStatusHandler(
        private val context: Context,
        private val slotId: String,
        private val adItem: AdConfig
    ) : IBasicCPUData.CpuNativeStatusCB {

        /**
         * The registry lookup is deferred until a matching performance message arrives, then
         * cached for this handler's lifetime. The entry must be an AdLifecycle or null, since the
         * casts below would otherwise throw.
         */
        private val handler = lazy {
            ConfigRegistry.instance.getEntry(slotId)
        }

        /**
         * This and the following status events up to onNotifyPerformance are only logged and have
         * no other effect.
         */
        override fun onPrivacyClick() {
            LogHelper.log(
                LogChannel.CPU,
                StringDecoder.decode(byteArrayOf(), 15),
                StringDecoder.decode(byteArrayOf(), 125)
            )
        }

        override fun onAdDownloadWindowShow() {
            LogHelper.log(
                LogChannel.CPU,
                StringDecoder.decode(byteArrayOf(), 238),
                HostStringDecoder.decode(byteArrayOf(), 55)
            )
        }

        override fun onAdStatusChanged(apkName: String?, status: Int) {
            // The package name and the numeric status are logged as given; null apkName prints as
            // text.
            LogHelper.log(
                LogChannel.CPU,
                StringDecoder.decode(byteArrayOf(), 167),
                HostStringDecoder.decode(byteArrayOf(), 150) + apkName + StringDecoder.decode(byteArrayOf(), 215) + status
            )
        }

        override fun onPermissionShow() {
            LogHelper.log(
                LogChannel.CPU,
                StringDecoder.decode(byteArrayOf(), 33),
                HostStringDecoder.decode(byteArrayOf(), 244)
            )
        }

        override fun onPrivacyLpClose() {
            LogHelper.log(
                LogChannel.CPU,
                StringDecoder.decode(byteArrayOf(), 99),
                HostStringDecoder.decode(byteArrayOf(), 178)
            )
        }

        override fun onPermissionClose() {
            LogHelper.log(
                LogChannel.CPU,
                HostStringDecoder.decode(byteArrayOf(), 50),
                StringDecoder.decode(byteArrayOf(), 87)
            )
        }

        override fun onNotifyPerformance(msg: String?) {
            // Only a message equal to this decoded value reaches the lifecycle, and every message,
            // matching or not, is logged afterward. Example: a type 4 item calls show with a new
            // TrackEvent, and a type 1 item calls initialize with adItem itself.
            if (msg == StringDecoder.decode(byteArrayOf(), 26)) {
                // Type 4 items report an event, all others report the item itself
                if (adItem.type == 4) {
                    // If no entry exists for slotId the value is null and the safe call skips the
                    // lifecycle step.
                    val lifecycle = handler.value as AdLifecycle?
                    lifecycle?.show(context, TrackEvent(StringDecoder.decode(byteArrayOf(), 57)))
                } else {
                    val lifecycle = handler.value as AdLifecycle?
                    lifecycle?.initialize(context, adItem)
                }
            }
            LogHelper.log(
                LogChannel.CPU,
                StringDecoder.decode(byteArrayOf(), 253),
                HostStringDecoder.decode(byteArrayOf(), 171) + msg
            )
        }

        /**
         * Returns the Context given to the constructor.
         */
        fun getContext(): Context = context
    }
}

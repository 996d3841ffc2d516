/*
 * Turns feed results from the SDK's NativeCPUManager into the app's ContentItem list and reports
 * each load attempt to a ValueConsumer. The SDK calls AdLoadListener.onAdLoaded, which passes the
 * models through collectItemsFromBasicData and then buildContentItem for each one.
 * buildContentItem copies fields, picks a numeric item type and attaches a CpuViewRegistrar.
 * AdStatusListener receives per-item status callbacks and mostly logs them. On one particular
 * performance notification it forwards to the TransitionListener that PageCache holds for the slot
 * id.
 */
package ad.cpu.feed

import android.content.Context
import app.ad.slot.AdRequest
import app.main.core.ui.log.Logger
import app.ui.pages.PageTag
import app.ui.pages.PageCache
import app.ui.transition.model.ContentItem
import app.ui.transition.model.TransitionListener
import app.core.values.Result2
import app.core.values.ValueConsumer
import app.text.append.core.impl.BuilderDecode
import app.text.decode.core.impl.Decode
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import app.crypto.base64.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

object CpuAdLoader {
    init {
        Decode.decodeStr(byteArrayOf(), 212)
    }

    /**
     * Reads fields from basicData and picks item.type from the feed type string. Code that reads
     * ContentItem should go by these assignments, not the names: author holds the description,
     * code holds the author, owner holds the update time, slug holds the click URL and url holds
     * the hot word.
     */
    private fun buildContentItem(type: String?, basicData: IBasicCPUData): ContentItem {
        val item = ContentItem()
        item.caption = basicData.title
        item.author = basicData.getDesc()
        item.code = basicData.author
        item.owner = basicData.updateTime
        item.slug = basicData.contentClickUrl
        item.defaultLabel = Decode.decodeStr(byteArrayOf(), 36)
        item.visible = basicData.isNeedDownloadApp
        item.category = basicData.baiduLogoUrl
        item.description = basicData.brandName
        val hotId = basicData.hotId
        item.url = basicData.hotWord
        val icon = basicData.image
        if (icon != null) {
            Decode.decodeStr(byteArrayOf(), 11) + icon
        }
        val rawScore = basicData.score
        when {
            // The branches are tested in order, so a type that matches the first or second string
            // never reaches the inequality test below.
            type == Decode.decodeStr(byteArrayOf(), 244) -> {
                item.type = 3
                item.tags = mutableListOf(basicData.thumbUrl)
                item
            }

            type == Decode.decodeStr(byteArrayOf(), 159) -> {
                // Uses imageUrls and falls back to smallImageUrls when imageUrls is null or empty.
                // The result can still be null.
                val images =
                    if (basicData.imageUrls.isNullOrEmpty()) basicData.smallImageUrls else basicData.imageUrls
                item.tags = images
                item.type = 4
                item
            }

            type != StringDecoder.decode(byteArrayOf(), 86) -> {
                val images =
                    if (basicData.imageUrls.isNullOrEmpty()) basicData.smallImageUrls else basicData.imageUrls
                // For example, three image URLs give type 1, while a null or empty list gives type
                // 0.
                val size = if (images == null) 0 else images.size
                item.tags = images
                item.type =
                    if (size > 0) 1 else 0
                item
            }

            else -> {
                item.type = 5
                item
            }
        }

        // Items of type 5 get no CpuViewRegistrar, so cachedViews keeps whatever value ContentItem
        // gives it by default.
        if (item.type != 5) {
            item.cachedViews = CpuViewRegistrar(basicData, item)
        }
                return item
    }

    /**
     * Receives status callbacks for a single item. It keeps the context, slot id and item so it
     * can act on the page that owns the slot.
     */
    class AdStatusListener(
        val context: Context,
        private val slotId: String,
        private val adItem: ContentItem
    ) :
        IBasicCPUData.CpuNativeStatusCB {
        private val lazyInstance: Lazy<TransitionListener?>

        /**
         * The page lookup runs only the first time value is read. Its result is then kept for
         * later calls, including a null result.
         */
        init {
            this.lazyInstance =
                lazy { PageCache.instance.getPage(this.slotId) }
        }

        /**
         * The privacy, download-window and permission callbacks only log; they change no state.
         */
        override fun onPrivacyClick() {
            Logger.info(
                PageTag.cpuAdTag,
                StringDecoder.decode(byteArrayOf(), 219),
                StringDecoder.decode(byteArrayOf(), 57)
            )
        }

        override fun onPrivacyLpClose() {
            Logger.info(
                PageTag.cpuAdTag,
                Decode.decodeStr(byteArrayOf(), 103),
                Decode.decodeStr(byteArrayOf(), 34)
            )
        }

        override fun onAdDownloadWindowShow() {
            Logger.info(
                PageTag.cpuAdTag,
                StringDecoder.decode(byteArrayOf(), 96),
                StringDecoder.decode(byteArrayOf(), 51)
            )
        }

        override fun onPermissionShow() {
            Logger.info(
                PageTag.cpuAdTag,
                Decode.decodeStr(byteArrayOf(), 52),
                Decode.decodeStr(byteArrayOf(), 185)
            )
        }

        override fun onPermissionClose() {
            Logger.info(
                PageTag.cpuAdTag,
                StringDecoder.decode(byteArrayOf(), 63),
                Decode.decodeStr(byteArrayOf(), 167)
            )
        }

        override fun onNotifyPerformance(data: String?) {
            // When data equals the decoded marker, type-4 items ask the slot's listener to prepare
            // a new AdRequest, and every other type tells it to exit with this item. If no page is
            // cached for the slot, nothing is forwarded. The log line below runs for every data
            // value, null included.
            if (data == StringDecoder.decode(byteArrayOf(), 68)) {
                if (this.adItem.type == 4) {
                    lazyInstance.value?.onPrepare(
                        this.context,
                        AdRequest(StringDecoder.decode(byteArrayOf(), 239))
                    )
                } else {
                    lazyInstance.value?.onExit(this.context, this.adItem)
                }
            }
            Logger.info(
                PageTag.cpuAdTag,
                Decode.decodeStr(byteArrayOf(), 61),
                Decode.decodeStr(byteArrayOf(), 78) + data
            )
        }

        override fun onAdStatusChanged(status: String?, code: Int) {
            Logger.info(
                PageTag.cpuAdTag,
                Decode.decodeStr(byteArrayOf(), 14),
                Decode.decodeStr(byteArrayOf(), 11) + status + Decode.decodeStr(byteArrayOf(), 245) + code
            )
        }
    }

    /**
     * Turns the SDK's load callbacks into one Result2. The status is 1 with no list when the load
     * is empty, 0 with the items on success, and the SDK's own code on error.
     */
    class AdLoadListener(
        private val callback: ValueConsumer<Result2<MutableList<ContentItem>?>>,
    ) : NativeCPUManager.CPUAdListener {
        // Only the first load or error callback is passed on to the consumer
        private val loading = AtomicBoolean(false)

        override fun onLpCustomEventCallBack(customDataMap: HashMap<String, Any>) {
        }

        override fun onAdLoaded(models: List<IBasicCPUData>) {
            // compareAndSet moves loading from false to true only once. Any later onAdLoaded or
            // onAdError call returns without reaching the consumer. For example, if an error
            // arrives and then a load, only the error is delivered.
            if (!this.loading.compareAndSet(false, true)) {
                return
            } else {
                // An empty model list uses up the single delivery, and it is reported with status
                // 1.
                if (models.isEmpty()) {
                    this.callback.accept(
                        Result2<MutableList<ContentItem>?>(
                            1, StringDecoder.decode(byteArrayOf(), 136)
                        )
                    )
                    return
                }
                // The list can be empty even when models is not, because collectItemsFromBasicData
                // may skip every model. It is still delivered with status 0.
                val adItems = CpuAdLoader.collectItemsFromBasicData(models)
                Logger.info(
                    PageTag.cpuAdTag, StringDecoder.decode(byteArrayOf(), 236),
                    StringDecoder.decode(byteArrayOf(), 117) + adItems.size
                )
                this.callback.accept(
                    Result2<MutableList<ContentItem>?>(
                        0,
                        StringDecoder.decode(byteArrayOf(), 144),
                        adItems
                    )
                )
            }
        }

        override fun onAdError(message: String?, code: Int) {
            // Logging happens before the guard, so late errors are still logged even though they
            // are not delivered. A null message is replaced by a decoded default.
            Logger.info(
                PageTag.cpuAdTag, StringDecoder.decode(byteArrayOf(), 227),
                Decode.decodeStr(byteArrayOf(), 69) + message + Decode.decodeStr(byteArrayOf(), 246) + code
            )
            if (!this.loading.compareAndSet(false, true)) {
                return
            }
            this.callback.accept(
                Result2<MutableList<ContentItem>?>(
                    code, message ?: Decode.decodeStr(byteArrayOf(), 17)
                )
            )
        }

        /**
         * BuilderDecode writes a decoded prefix and the numeric reason into builder. A separator
         * and reasonStr are then appended before the text is logged.
         */
        override fun onDisLikeAdClick(reason: Int, reasonStr: String?) {
            val tag = Decode.decodeStr(byteArrayOf(), 253)
            val builder = StringBuilder()
            BuilderDecode.appendDecoded(byteArrayOf(), 45, builder, reason)
            Logger.info(
                PageTag.cpuAdTag, tag,
                builder.append(Decode.decodeStr(byteArrayOf(), 6)).append(reasonStr).toString()
            )
        }

        override fun onExitLp() {
            Logger.info(
                PageTag.cpuAdTag,
                StringDecoder.decode(byteArrayOf(), 99),
                StringDecoder.decode(byteArrayOf(), 73)
            )
        }

        override fun onVideoDownloadSuccess() {
            Logger.info(
                PageTag.cpuAdTag,
                StringDecoder.decode(byteArrayOf(), 199),
                StringDecoder.decode(byteArrayOf(), 123)
            )
        }

        override fun onVideoDownloadFailed() {
            Logger.info(
                PageTag.cpuAdTag,
                StringDecoder.decode(byteArrayOf(), 254),
                StringDecoder.decode(byteArrayOf(), 95)
            )
        }
    }

    /**
     * Logs each model's title and type, then builds items in input order. Models of one particular
     * type are skipped while PageCache caching is disabled.
     */
    private fun collectItemsFromBasicData(models: List<IBasicCPUData>): MutableList<ContentItem> {
        val items = ArrayList<ContentItem>()
        // Empty input returns the new empty list without logging anything.
        if (models.isEmpty()) return items
        for (basicData in models) {
            Logger.info(
                PageTag.cpuAdTag, StringDecoder.decode(byteArrayOf(), 225),
                StringDecoder.decode(byteArrayOf(), 58) + basicData.title + StringDecoder.decode(
                    byteArrayOf(), 5
                ) + basicData.type
            )
            val type = basicData.type
            // For example, with caching disabled, three models of which one has this type produce
            // two items.
            if (type == Decode.decodeStr(byteArrayOf(), 63) && !PageCache.instance.isCacheEnabled) {
                continue
            }
            val item = buildContentItem(type, basicData)
            items.add(item)
        }
        return items
    }

}

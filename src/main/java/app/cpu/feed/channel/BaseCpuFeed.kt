/*
 * Loads content from the Baidu CPU SDK through one lazily built loader and turns the returned
 * IBasicCPUData items into NativeAd list entries. fetchPages resolves the channel id once and
 * builds a request with the loader's current landing-page font size. It then issues loadAd with an
 * increasing request number, registers a CpuAdSingle in the loader's pending list, and returns
 * that single mapped through ValueHolder. Each entry carries a FontSizeApplier that writes a new
 * font size back to the same loader, so the change only reaches requests built after it runs.
 */
package app.cpu.feed.channel

import android.content.Context
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.IBasicCPUData
import async.core.base.task.FragmentTask
import async.core.base.functions.ResultMapper
import app.feed.model.NetworkModule
import app.feed.model.PageItem
import app.feed.model.VideoInfo
import app.ad.cpu.CpuAdLoader
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder

/**
 * 百度 CPU 信息流基类。
 */
abstract class BaseCpuFeed(
    val channelIdText: String,
    val appContext: Context,
    val adSlotId: String
) : NetworkModule.PageApi {
    /**
     * Created on first access, then shared by every fetchPages call and by FontSizeApplier through
     * ValueHolder.outer.
     */
    val valueLazy: Lazy<CpuAdLoader> = lazy { CpuAdLoader(appContext, adSlotId) }
    /**
     * -1 means not yet resolved; it is set at most once, on the first fetch with non-empty
     * channelIdText.
     */
    var channelId: Int = -1

    override fun fetchPages(page: Int, pageSize: Int): FragmentTask<List<VideoInfo>> {
        val value = valueLazy.value

        // If channelIdText is empty, the id stays -1 and is passed to loadAd as is; non-numeric
        // text such as "abc" falls back to 1022.
        if (channelId == -1 && channelIdText.isNotEmpty()) {
            channelId = channelIdText.toIntOrNull() ?: 1022
        }

        // The font size is read at build time, so a size set later by FontSizeApplier takes effect
        // from the next request.
        val cpuAdRequest = CPUAdRequest.Builder()
            .setLpFontSize(value.fontSize)
            .setDownloadAppConfirmPolicy(1)
            .build()
        value.manager.setRequestParameter(cpuAdRequest)
        // The timeout is in milliseconds, so 10000 is ten seconds.
        value.manager.setRequestTimeoutMillis(10000)

        val single = CpuAdLoader.CpuAdSingle()
        // Pre-increment: a loader whose pageNumber is 0 sends request id 1, then 2 on the next
        // call.
        val requestId = ++value.pageNumber
        value.manager.loadAd(requestId, channelId, true)

        synchronized(value.pendingRequests) { value.pendingRequests.add(single) }
        value.logger.info(EncodedStringResolver.resolve(byteArrayOf(), 68) + single.hashCode())

        // The single's result list passes through ValueHolder.apply before callers see it.
        return single.map(ValueHolder())
    }

    /**
     * This only works when the instance is a CpuNewsFeed; any other subclass throws
     * ClassCastException here.
     */
    override fun fetchFavorites(): FragmentTask<List<PageItem>> =
        (this as CpuNewsFeed).provider.fetchFavorites()

    /** 把 CPU 数据转换为列表条目。 */
    inner class ValueHolder : ResultMapper {
        // Lets FontSizeApplier reach the enclosing feed's loader.
        val outer: BaseCpuFeed
            get() = this@BaseCpuFeed

        override fun apply(data: Any?): Any {
            // Items of one type are dropped before mapping, so the result can be shorter than the
            // input.
            val ads = (data as List<IBasicCPUData>)
                .filter { it.type != EncodedStringResolver.resolve(byteArrayOf(), 78) }
            val result = ads.map { ad ->
                val ivData = ad.imageUrls
                val smallImg = ad.smallImageUrls
                // Three small images are used only when there are more than two, e.g. four become
                // the first three; otherwise the first large image, otherwise thumbUrl alone.
                val imageUrl = when {
                    smallImg?.isNotEmpty() == true && smallImg.size > 2 ->
                        listOf(smallImg[0], smallImg[1], smallImg[2])
                    ivData?.isNotEmpty() == true -> listOf(ivData[0])
                    else -> listOf(ad.thumbUrl)
                }

                NativeAd().also {
                    it.cpuData = ad
                    it.sourceId = ad.contentClickUrl
                    it.imageUrls = imageUrl
                    it.setTitle(ad.title)
                    // Author and label are set per type; an item matching no branch keeps only its
                    // data, source, images and title.
                    when (ad.type) {
                        EncodedStringResolver.resolve(byteArrayOf(), 72) -> {
                            it.setAuthor(ad.brandName?.takeIf { it.isNotEmpty() } ?: EncodedStringResolver.resolve(byteArrayOf(), 126))
                            it.setDate(EncodedStringResolver.resolve(byteArrayOf(), 109))
                            it.setSourceLabel(StringDecoder.decode(byteArrayOf(), 13))
                        }
                        StringDecoder.decode(byteArrayOf(), 161) -> {
                            it.setAuthor(ad.author)
                            it.setDate(ad.updateTime)
                            it.setSourceLabel(StringDecoder.decode(byteArrayOf(), 66))
                        }
                        EncodedStringResolver.resolve(byteArrayOf(), 213) -> {
                            it.setAuthor(ad.author)
                            it.setDate(ad.updateTime)
                            it.setSourceLabel(StringDecoder.decode(byteArrayOf(), 35))
                        }
                        StringDecoder.decode(byteArrayOf(), 214) -> {
                            it.setAuthor(ad.author)
                            it.setDate(ad.updateTime)
                            it.setSourceLabel(StringDecoder.decode(byteArrayOf(), 148))
                        }
                    }
                    // This runs after the branches, so every entry ends with an empty date
                    // whatever they set.
                    it.setDate("")
                    // The callback is bound to this holder, so it updates the same loader that
                    // produced the entry.
                    it.clickCallback = FontSizeApplier(this@ValueHolder)
                }
            }
            return result
        }
    }
}

/*
 * Loads pages of a content feed through the content SDK's NativeCPUManager and turns its callback
 * into a suspending call. requestHotNews passes the companion's secondPair both as the placement
 * (its first value) and as the metadata whose second value picks the channel. loadCpuAd suspends
 * until CpuAdCallback hands its result to a ContinuationConsumer. Each request carries a user ID,
 * the list scene, optional keywords and a landing-page font size mapped from the app's font scale
 * level. The user ID is read from preferences, or generated and written there when the read comes
 * back empty.
 */
package ad.feed.interaction

import ad.content.bind.CpuAdLoader.CpuAdCallback
import ads.display.ConfigRegistry
import ads.display.model.AdConfig
import ads.display.model.ParcelablePair
import app.crypto.base64.Base64KeyDecoder
import app.data.Tagged
import app.media.files.ApplicationHolder
import app.media.files.PreferenceHelper
import app.crypto.base64.StringDecoder
import app.ui.fontscale.FontScaleManager
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

class CpuAdLoader {
    /** One page of the hot-news channel, from the content SDK. */
    suspend fun requestHotNews(page: Int, sourceId: String): Tagged<List<AdConfig>> =
        loadCpuAd(this, page, secondPair.first, secondPair, 0, sourceId.ifEmpty { null })

    /** The first page of the hot-news channel, for the hot-news widget. */
    suspend fun synchronousJob(): Tagged<List<AdConfig>> = requestHotNews(1, "")

    companion object {
        private val secondPair = ParcelablePair(
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 90),
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 84)
        )
        private val textPair = ParcelablePair(
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 50),
            StringDecoder.decode(byteArrayOf(), 14)
        )
        // Builds one CpuAdLoader on first access, and lazy's default mode synchronizes that
        // creation.
        val lazyLoader = lazy { CpuAdLoader() }

        init {
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 160)
        }

        // number is the page passed to loadAd and position becomes the list scene. A null or empty
        // keyword sends no keywords.
        suspend fun loadCpuAd(loader: CpuAdLoader, number: Int, placement: String, adMeta: ParcelablePair, position: Int, keyword: String?) : Tagged<List<AdConfig>> = suspendCoroutine { continuation ->
            val keywords = keyword
            // The callback's result resumes this suspended call through the wrapped continuation.
            val callback = CpuAdCallback(adMeta, ContinuationConsumer<Any?>(continuation))
            val manager = NativeCPUManager(ApplicationHolder.getContext(), placement, callback)
            val builder = CPUAdRequest.Builder()
            builder.setDownloadAppConfirmPolicy(1)
            var userId = PreferenceHelper.getString3(Base64KeyDecoder.decryptBase64(byteArrayOf(), 85))
            if (userId.isEmpty()) {
                // The new ID is a random UUID with every match of the decoded string removed, cut
                // to its first 16 characters, so at least 16 must remain after the replace.
                val randomId = UUID.randomUUID().toString().replace(Base64KeyDecoder.decryptBase64(byteArrayOf(), 72), "").substring(0, 16)
                PreferenceHelper.put(Base64KeyDecoder.decryptBase64(byteArrayOf(), 65), randomId)
                userId = randomId
            }
            builder.setCustomUserId(userId)
            builder.setListScene(position)
            if (!keywords.isNullOrEmpty()) {
                builder.setKeyWords(keywords)
            }
            builder.addExtra(StringDecoder.decode(byteArrayOf(), 160), Base64KeyDecoder.decryptBase64(byteArrayOf(), 75))
            ConfigRegistry.instance
            val scaleLevel = FontScaleManager.getInstance().getScaleLevel()
            // Level 1 gives LARGE and 2 gives EXTRA_LARGE, while any other level, such as 0 or 3,
            // gets REGULAR.
            val scale = when (scaleLevel) {
                1 -> CpuLpFontSize.LARGE
                2 -> CpuLpFontSize.EXTRA_LARGE
                else -> CpuLpFontSize.REGULAR
            }
            builder.setLpFontSize(scale)
            manager.setRequestParameter(builder.build())
            // The SDK request gives up after 10 seconds.
            manager.setRequestTimeoutMillis(10_000)
            // Falls back to the default channel when the configured one is not a number
            val channelId = adMeta.second.toIntOrNull() ?: 1022
            // For example, a second value of "1080" loads channel 1080, while "abc" loads 1022.
            manager.loadAd(number, channelId, true)
        }
    }
}

/*
 * Loads one page of news content items from the Baidu content SDK as a suspending call. loadNews
 * suspends the coroutine and creates a NativeCPUManager whose load listener passes its result to a
 * ResumingConsumer, which resumes the coroutine with that result. Before the load starts, the
 * request is built with a per-user id kept in Preferences, the list scene, optional keywords, one
 * extra pair and a landing-page font size taken from the font settings. The loader instance is
 * created lazily and shared.
 */
package app.dp.click

import app.core.values.Result2
import app.files.ApplicationHolder
import app.files.Preferences
import app.news.api.NewsApi
import app.strings.resolve
import app.ui.transition.model.ContentItem
import app.ui.transition.model.StringPair
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import lib.settings.FontSettings
import lib.strings.decode
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

class NewsFeedLoader {

    companion object {
        val KEY_PAIR: StringPair = StringPair(
            decode(byteArrayOf(), 181),
            decode(byteArrayOf(), 176)
        )
        val FALLBACK_KEY_PAIR: StringPair = StringPair(
            resolve(byteArrayOf(), 90), resolve(byteArrayOf(), 128)
        )
        /**
         * Built on the first read of newsFeedLoader and reused from then on; Kotlin's default lazy
         * makes that first creation thread-safe.
         */
        val loaderLazy = lazy { NewsFeedLoader() }

        /** The loader, under the name the hot-news widget's worker reads it. */
        val newsFeedLoader: NewsFeedLoader get() = loaderLazy.value

        init {
            // decoded once on class load, the result is not kept
            resolve(byteArrayOf(), 16)
        }

        suspend fun loadNews(loader: NewsFeedLoader, pageIndex: Int, appId: String, channelId: Int, listScene: Int, keywords: String?): Result2<List<ContentItem>> = suspendCoroutine { continuation ->
            NativeCPUManager(
                ApplicationHolder.instance.context, appId,
                ad.cpu.feed.CpuAdLoader.AdLoadListener(ResumingConsumer<Result2<MutableList<ContentItem>?>>(continuation))
            ).let { loader ->
                CPUAdRequest.Builder().run {
                    setDownloadAppConfirmPolicy(1)
                    Preferences.let { preferences ->
                        val userIdKey = resolve(byteArrayOf(), 125)
                        var userId = preferences.getString(userIdKey)
                        // An empty stored value means no id exists yet, so one is generated.
                        if (userId.isEmpty()) {
                            // random 16-character id, stored for later requests
                            userId =
                                UUID.randomUUID().toString().replace(decode(byteArrayOf(), 35), "")
                                    .substring(0, 16)
                            preferences.putValue(resolve(byteArrayOf(), 186), userId)
                        }
                        userId
                    }.also { setCustomUserId(it) }
                    setListScene(listScene)
                    // Null and empty keywords both skip setKeyWords, so the request then carries
                    // no keywords.
                    if (keywords?.isNotEmpty() == true) setKeyWords(keywords)
                    addExtra(resolve(byteArrayOf(), 152), decode(byteArrayOf(), 43))
                    // instance is fetched before the font size is read
                    NewsApi.instance
                    // Setting 1 maps to LARGE and 2 to EXTRA_LARGE; 0 and any other value, such as
                    // -1 or 3, fall back to REGULAR.
                    setLpFontSize(
                        when (FontSettings.instance.getFontSize()) {
                            0 -> CpuLpFontSize.REGULAR
                            1 -> CpuLpFontSize.LARGE
                            2 -> CpuLpFontSize.EXTRA_LARGE
                            else -> CpuLpFontSize.REGULAR
                        }
                    )
                    // The built parameters must be set before loadAd runs, or the request would go
                    // out without them.
                    loader.setRequestParameter(build())
                }
                // The timeout is 10000 ms, or 10 seconds.
                loader.setRequestTimeoutMillis(10000)
                // Starts loading the given page and channel; the coroutine stays suspended until
                // the listener's consumer resumes it.
                loader.loadAd(pageIndex, channelId, true)
            }
        }
    }
}

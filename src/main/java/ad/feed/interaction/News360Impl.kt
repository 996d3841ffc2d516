/*
 * Supplies a paged news feed as AdConfig items, plus a list of channels, by calling NewsApi on the
 * IO dispatcher, and can cache pages as JSON files. Each loader first reads the current
 * ConfigRegistry entry and passes its channel, version, device id, token and user id to the
 * service. A missing entry or a null response yields a Tagged with code 1, and success uses code
 * 0. loadPage and loadPageFrom both pass their responses to buildNewsResult, which maps each story
 * to an AdConfig with its own ViewBinder. savePages and listPages share resolveCacheFile and both
 * depend on the registry's autoRefresh flag, so a page saved under a source key is read back under
 * that same key.
 */
package ad.feed.interaction

import android.content.Intent
import android.net.Uri
import android.view.View
import app.widget.pin.model.Story
import app.widget.pin.model.WrappedResponse
import app.news.config.source.NewsConfigSource
import app.news.data.api.NewsApi
import app.data.Consumer2
import app.data.Tagged
import app.network.api.ApiClient
import ads.display.ConfigKey
import ads.display.model.AdConfig
import ads.display.model.ParcelablePair
import ads.display.model.ViewBundle
import ads.display.ConfigRegistry
import app.ads.logging.LogHelper
import app.media.files.ApplicationHolder
import app.media.files.FileUtils
import app.crypto.base64.StringDecoder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import support.text.TextDecoder

class News360Impl : NewsConfigSource {
    /**
     * Built lazily on first use, so ApiClient is not called until a load method runs.
     */
    private val service by lazy {
        ApiClient.createService(TextDecoder.decode(byteArrayOf(), 181), NewsApi::class.java, null) as NewsApi
    }

    override suspend fun loadPage(
        page: Int
    ): Tagged<List<AdConfig>> = withContext(
        Dispatchers.IO
    ) {
        val holder = ConfigRegistry.getInstance().getCurrentEntry()

        if (holder == null) return@withContext Tagged(1, TextDecoder.decode(byteArrayOf(), 74))

        // Only loadPage checks appKey, and it does so before any network call; a mismatch returns
        // code 1.
        if (holder.appKey != TextDecoder.decode(byteArrayOf(), 149)) {
            return@withContext Tagged(1, TextDecoder.decode(byteArrayOf(), 38))
        }

        // Any Throwable from the call or from await is printed and turned into null, so
        // buildNewsResult reports a code-1 Tagged instead of the coroutine throwing.
        val response = try {
            service.fetchQihooNews(holder.channel, holder.version, holder.deviceId, holder.token, holder.userId).await()
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }

        // A null source marks these items as not belonging to any channel tab.
        buildNewsResult(
            null,
            response
        )
    }

    override suspend fun loadPageFrom(
        source: ParcelablePair,
        page: Int
    ): Tagged<List<AdConfig>> = withContext(
        Dispatchers.IO
    ) {
        val holder = ConfigRegistry.getInstance().getCurrentEntry()

        if (holder == null) return@withContext Tagged(1, TextDecoder.decode(byteArrayOf(), 161))

        val response = try {
            // source.second, the channel code stored by listSources, selects which messages are
            // fetched.
            service.fetchMessages(holder.channel, holder.version, source.second, holder.deviceId, holder.token, holder.userId).await()
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }

        buildNewsResult(
            source,
            response
        )
    }

    override suspend fun savePages(
        source: ParcelablePair,
        pages: List<AdConfig>?,
    ): Boolean {
        // autoRefresh works as the cache switch: when it is false nothing is written and the
        // method returns false.
        val cacheEnabled = ConfigRegistry.getInstance().autoRefresh
        LogHelper.log(ConfigKey.instance, TextDecoder.decode(byteArrayOf(), 99), TextDecoder.decode(byteArrayOf(), 15) + cacheEnabled + StringDecoder.decode(byteArrayOf(), 80) + (pages?.size ?: 0))

        // A null list also returns false, while an empty list is still written, as "[]".
        return if (cacheEnabled && pages != null) {
            val sourceKey = source.second
            withContext(Dispatchers.IO) {
                val file = resolveCacheFile(sourceKey)
                // The subdirectory is created before writeText, which replaces any earlier file
                // for the same key.
                file.parentFile?.mkdirs()
                file.writeText(Gson().toJson(pages))
                true
            }
        } else {
            false
        }
    }

    override suspend fun listSources(page: Int): Tagged<List<ParcelablePair>> =
        withContext(
            Dispatchers.IO
        ) {
            val config = ConfigRegistry.getInstance().getCurrentEntry()

            if (config == null) return@withContext Tagged(1, TextDecoder.decode(byteArrayOf(), 34))

            val response =
                try {
                    service.fetchTabs(config.channel, config.version, config.deviceId, config.token, config.userId).await()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }

            response
                ?: return@withContext Tagged(1, StringDecoder.decode(byteArrayOf(), 57))

            val channels = response.data

            // A null or empty channel list is treated as a failure with code 1.
            if (channels == null || channels.isEmpty()) return@withContext Tagged(1, StringDecoder.decode(byteArrayOf(), 133))

            val result =
                arrayListOf<ParcelablePair>().apply {
                    for (channel in channels) {
                        // Only channels whose isSuccess is true become tabs, so the result can be
                        // empty with code 0 even when data had entries.
                        if (channel.isSuccess) {
                            // first holds the name and second the code; second later serves as the
                            // cache key and as the fetchMessages argument.
                            add(ParcelablePair(channel.name, channel.code))
                        }
                    }
                }

            Tagged(0, StringDecoder.decode(byteArrayOf(), 39), result)
        }

    override suspend fun listPages(
        source: ParcelablePair,
    ): List<AdConfig>? {
        val cacheEnabled = ConfigRegistry.getInstance().autoRefresh
        LogHelper.log(
            ConfigKey.instance,
            TextDecoder.decode(byteArrayOf(), 4),
            TextDecoder.decode(byteArrayOf(), 196) + cacheEnabled,
        )
        // With the cache off this returns null, the same as a missing file, so callers can't tell
        // the two cases apart.
        return if (cacheEnabled) {
            val sourceKey = source.second
            withContext(Dispatchers.IO) {
                val file = resolveCacheFile(sourceKey)
                if (file.exists()) {
                    // The TypeToken keeps the List<AdConfig> element type that erasure would drop,
                    // so Gson builds AdConfig objects and not maps.
                    Gson().fromJson<List<AdConfig>>(file.readText(), object : TypeToken<List<AdConfig>>() {}.type)
                } else {
                    null
                }
            }
        } else {
            null
        }
    }

    private fun buildNewsResult(
        source: ParcelablePair?,
        response: WrappedResponse<List<Story>>?,
    ): Tagged<List<AdConfig>> {
        if (response == null) return Tagged(1, TextDecoder.decode(byteArrayOf(), 218))
        val dataPart = response.data
        val articles = dataPart?.res
        // A response whose data or res is null or empty gives code 1, the same as a failed call.
        return if (articles == null || articles.isEmpty()) {
            Tagged(1, TextDecoder.decode(byteArrayOf(), 165))
        } else {
            val items =
                arrayListOf<AdConfig>().apply {
                    for (article in articles) {
                        add(
                            AdConfig().apply {
                                // Story fields are copied across as they stand: time into title,
                                // title into description, publisher into imageUrl and the image
                                // list into tags.
                                title = article.time
                                name = ""
                                description = article.title
                                imageUrl = article.publisher
                                tags = article.imageList
                                landingUrl = article.url
                                label = TextDecoder.decode(byteArrayOf(), 136)
                                // Each item gets its own ViewBinder holding this AdConfig, so a
                                // click opens this item's landingUrl.
                                pendingCallback = ViewBinder(this)
                                parent = source
                                // Reads the tags just set: an article with 3 images gets type 1,
                                // and one with a null or empty image list gets type 0.
                                type = if ((tags?.size ?: 0) > 0) 1 else 0
                            },
                        )
                    }
                }
            Tagged(0, StringDecoder.decode(byteArrayOf(), 39), items)
        }
    }

    /**
     * Hashing the key with MD5 gives a fixed-length file name inside one subdirectory of the app
     * cache directory, so the same key always resolves to the same file.
     */
    private fun resolveCacheFile(cacheKey: String): File {
        val name = app.files.FileCacheHelper.md5(cacheKey)
        val root = FileUtils.getCacheDirectory(ApplicationHolder.context)
        val dir = File(root, TextDecoder.decode(byteArrayOf(), 213))
        return File(dir, name)
    }

    companion object {
        /**
         * A single lazily created instance for callers; the constructor is public, so other
         * instances can still be made.
         */
        val instance by lazy { News360Impl() }

        init {
            StringDecoder.decode(byteArrayOf(), 111)
        }
    }

    /**
     * accept stores the bundle's container key and context and attaches one shared click listener
     * to every view in nativeList.
     */
    class ViewBinder(private val model: AdConfig) : Consumer2<ViewBundle?> {
        private var context = ApplicationHolder.context
        private var key = ""
        /**
         * Resolved on the first click using the key that accept has stored by then; a later accept
         * with a different key does not change it.
         */
        private val listener by lazy {
            ConfigRegistry.getInstance().getEntry(key)
        }
        private val clickListener = View.OnClickListener { v ->
            if (listener == null) {
                return@OnClickListener
            }
            // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the view's context is not an
            // Activity.
            v.context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(model.landingUrl)).setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP,
                ),
            )
        }

        override fun accept(value: ViewBundle?) {
            // A null bundle throws NullPointerException here, even though the parameter type is
            // nullable.
            key = value!!.container
            context = value.nativeLayout.context
            value.nativeList.forEach {
                it.setOnClickListener(clickListener)
            }
        }
    }
}

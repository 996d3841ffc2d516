/*
 * Loads paged news-feed content through the mobads SDK's NativeCPUManager, returns fixed
 * recommendation lists, and keeps a small in-memory page cache. loadNewsPage switches to the IO
 * dispatcher, takes the oldest key from PageCache and uses its value to build the loader. It then
 * suspends until the listener wrapped around the continuation resumes it. loadBanners reuses that
 * path with the second element of placementPair as the placement id. The cache lives in the
 * companion map, so every instance shares it, and reads and writes take effect only while
 * PageCache.instance.autoTrim is true.
 */
package app.dp.click

import ad.cpu.feed.CpuAdLoader
import app.news.api.NewsApi
import app.files.ApplicationHolder
import app.files.Preferences
import app.ui.pages.PageCache
import app.ui.transition.model.ContentItem
import app.ui.transition.model.StringPair
import app.core.values.Result2
import app.crypto.base64.StringDecoder
import support.text.TextDecoder
import app.ui.fontscale.FontScaleManager
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsBaiduImpl : NewsApi {

    companion object {

        /**
         * The second element is the news type that loadBanners passes to loadNewsPage.
         */
        val placementPair = StringPair(
            StringDecoder.decode(byteArrayOf(), 148),
            TextDecoder.decode(byteArrayOf(), 126)
        );

        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads create one instance and
         * run the permission init block once.
         */
        val lazyInstance = lazy {
            NewsBaiduImpl();
        }

        /**
         * Values are weak references, so an entry can still be present while its list has already
         * been collected.
         */
        val newsCache = HashMap<String, WeakReference<List<ContentItem>>>();

        init {
            // decoded once at class load, the value is not kept
            StringDecoder.decode(byteArrayOf(), 249);
        }
    }

    /**
     * These are static calls on the settings class, so they run before this instance builds any
     * NativeCPUManager.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionAppList(true);
    }


    /**
     * Returns status 1 with a message and no list when the oldest PageCache key is missing, is not
     * of key type 1, or has an empty value; otherwise returns what the loader's listener delivers.
     */
    override suspend fun loadNewsPage(newsType: String, page: Int): Result2<List<ContentItem>> {
        val idName = newsType;
        return withContext(Dispatchers.IO) {
            val key = PageCache.instance.getOldestKey();
            if (null == key) {
                Result2(1, TextDecoder.decode(byteArrayOf(), 133));
            } else {
                if (!key.isKeyType(1)) {
                    Result2(1, StringDecoder.decode(byteArrayOf(), 83));
                } else {
                    // This value is passed as the second NativeCPUManager constructor argument.
                    val acitivity = key.value;
                    if (acitivity.isEmpty()) {
                        Result2(1, TextDecoder.decode(byteArrayOf(), 135));
                    } else {
                        // A numeric type is used directly as the placement id, for example "1001"
                        // gives 1001, while a non-numeric value such as "abc" falls back to 1022.
                        var placementId = idName.toIntOrNull();
                        if (null == placementId) placementId = 1022;
                        // The coroutine stays suspended until ContinuationResumer resumes cont
                        // through the ad listener; a null result is mapped to a status 1 result
                        // below.
                        val result = suspendCoroutine<Result2<List<ContentItem>>?> { cont ->
                            val loader = NativeCPUManager(
                                ApplicationHolder.context,
                                acitivity,
                                CpuAdLoader.AdLoadListener(
                                    ContinuationResumer(cont)
                                )
                            );
                            val requestBuilder = CPUAdRequest.Builder();
                            requestBuilder.setDownloadAppConfirmPolicy(1);
                            var userId = Preferences.getString(StringDecoder.decode(byteArrayOf(), 242));
                            // The id is read from Preferences on every request, so a stored value
                            // is reused across requests.
                            if (userId.isEmpty()) {
                                // first request: derive a 16 character id from a random UUID and keep it
                                val uuid = UUID.randomUUID().toString();
                                // Removes every occurrence of a decoded substring from the UUID
                                // text and keeps its first 16 characters.
                                userId = uuid.replace(StringDecoder.decode(byteArrayOf(), 116), "").substring(0, 16);
                                Preferences.putValue(TextDecoder.decode(byteArrayOf(), 39), userId);
                            }
                            requestBuilder.setCustomUserId(userId);
                            // Scale levels 0, 1 and 2 map to REGULAR, LARGE and EXTRA_LARGE; any
                            // other level, such as 3 or -1, falls back to REGULAR.
                            requestBuilder.setLpFontSize(
                                when (FontScaleManager.getInstance().getScaleLevel()) {
                                    0 -> CpuLpFontSize.REGULAR;
                                    1 -> CpuLpFontSize.LARGE;
                                    2 -> CpuLpFontSize.EXTRA_LARGE;
                                    else -> CpuLpFontSize.REGULAR;
                                }
                            );
                            loader.setRequestParameter(requestBuilder.build());
                            // The timeout is given to the loader in milliseconds, so 10000 means
                            // ten seconds.
                            loader.setRequestTimeoutMillis(10000);
                            loader.loadAd(page, placementId, true);// 开始CPU广告请求
                        }
                        result ?: Result2(1, StringDecoder.decode(byteArrayOf(), 237));
                    }

                }
            }
        }
    }

    /**
     * Type 2 yields 8 pairs and type 0 yields 12 pairs; any other type yields an empty list, still
     * with status 0.
     */
    override suspend fun loadRecommended(type: Int): Result2<List<StringPair>> {
        val rs = ArrayList<StringPair>();
        when (type) {
            2 -> {
                rs.add(StringPair(TextDecoder.decode(byteArrayOf(), 5), StringDecoder.decode(byteArrayOf(), 213)))
                rs.add(StringPair(StringDecoder.decode(byteArrayOf(), 230), TextDecoder.decode(byteArrayOf(), 138)))
                rs.add(StringPair(StringDecoder.decode(byteArrayOf(), 8), StringDecoder.decode(byteArrayOf(), 179)))
                rs.add(StringPair(StringDecoder.decode(byteArrayOf(), 168), StringDecoder.decode(byteArrayOf(), 201)))
                rs.add(StringPair(StringDecoder.decode(byteArrayOf(), 47), StringDecoder.decode(byteArrayOf(), 139)))
                rs.add(StringPair(StringDecoder.decode(byteArrayOf(), 108), StringDecoder.decode(byteArrayOf(), 129)))
                rs.add(StringPair(StringDecoder.decode(byteArrayOf(), 219), StringDecoder.decode(byteArrayOf(), 8)))
                rs.add(StringPair(TextDecoder.decode(byteArrayOf(), 179), TextDecoder.decode(byteArrayOf(), 232)))
            }
            0 -> {
                rs.apply {
                    add(StringPair(TextDecoder.decode(byteArrayOf(), 215), TextDecoder.decode(byteArrayOf(), 8)))
                    add(StringPair(StringDecoder.decode(byteArrayOf(), 15), StringDecoder.decode(byteArrayOf(), 206)))
                    add(StringPair(StringDecoder.decode(byteArrayOf(), 220), StringDecoder.decode(byteArrayOf(), 201)))
                    add(StringPair(StringDecoder.decode(byteArrayOf(), 161), StringDecoder.decode(byteArrayOf(), 55)))
                    add(StringPair(TextDecoder.decode(byteArrayOf(), 182), StringDecoder.decode(byteArrayOf(), 233)))
                    add(StringPair(TextDecoder.decode(byteArrayOf(), 100), TextDecoder.decode(byteArrayOf(), 41)))
                    add(StringPair(StringDecoder.decode(byteArrayOf(), 175), StringDecoder.decode(byteArrayOf(), 252)))
                    add(StringPair(TextDecoder.decode(byteArrayOf(), 62), TextDecoder.decode(byteArrayOf(), 103)))
                    add(StringPair(StringDecoder.decode(byteArrayOf(), 146), TextDecoder.decode(byteArrayOf(), 240)))
                    add(StringPair(StringDecoder.decode(byteArrayOf(), 7), StringDecoder.decode(byteArrayOf(), 31)))
                    add(StringPair(StringDecoder.decode(byteArrayOf(), 34), TextDecoder.decode(byteArrayOf(), 191)))
                    add(StringPair(TextDecoder.decode(byteArrayOf(), 1), TextDecoder.decode(byteArrayOf(), 229)))
                }
            }
        }

        return Result2(0, TextDecoder.decode(byteArrayOf(), 144), rs);
    }

    /**
     * Banners use the same load path as news pages, with placementPair.second taking the place of
     * the news type.
     */
    override suspend fun loadBanners(page: Int): Result2<List<ContentItem>> {
        return loadNewsPage(
            placementPair.second, page
        );
    }

    /**
     * Returns null when autoTrim is off, when the key is absent, or when the weakly held list has
     * been collected.
     */
    override suspend fun readFromCache(key: String): List<ContentItem>? {
        return if (PageCache.instance.autoTrim) newsCache[key]?.get() else null;
    }

    /**
     * Returns true only when autoTrim is on and the list is non-null; a later write for the same
     * key replaces the earlier entry.
     */
    override suspend fun writeToCache(key: String, list: List<ContentItem>?): Boolean {
        var state = false;
        if (PageCache.instance.autoTrim) {
            if (null != list) {
                newsCache[key] = WeakReference(
                    list
                )
                state = true;
            }
        }

        return state;
    }
}

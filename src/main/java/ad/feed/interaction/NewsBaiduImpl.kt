/*
 * Loads news-feed content pages through the ad SDK's NativeCPUManager and keeps a per-channel
 * cache of results. Both load methods read the app ID from ConfigRegistry's current entry and
 * build a CPUAdRequest with a stored custom user ID and a font size from FontScaleManager. They
 * then suspend on the IO dispatcher until CpuAdLoader's callback resumes them with a result.
 * savePages and listPages share the companion's listCache, keyed by a pair's second value, and
 * both act only while ConfigRegistry.autoRefresh is true.
 */
package ad.feed.interaction

import ad.content.bind.CpuAdLoader
import ads.display.ConfigRegistry
import ads.display.model.AdConfig
import ads.display.model.ParcelablePair
import app.crypto.base64.Base64KeyDecoder
import app.data.Tagged
import app.media.files.ApplicationHolder
import app.media.files.PreferenceHelper
import app.news.config.source.NewsConfigSource
import app.ui.fontscale.FontScaleManager
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import app.crypto.base64.StringDecoder
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class NewsBaiduImpl : NewsConfigSource {
    /**
     * Runs on each construction, so the SDK permission flags are set before any request this
     * instance builds.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * Always uses defaultPair for the callback and the content type, with categoryId passed as the
     * first argument of loadAd.
     */
    override suspend fun loadPage(categoryId: Int): Tagged<List<AdConfig>> {
        val cm = defaultPair
        return withContext(Dispatchers.IO) {
            // Three guards each return code 1 with a decoded message: no current entry, a null
            // appId object, or a null or empty appId string.
            val ad0 = ConfigRegistry.getInstance().getCurrentEntry()
                ?: return@withContext Tagged(1, StringDecoder.decode(byteArrayOf(), 91))
            val ad1 = ad0.appId
                ?: return@withContext Tagged(1, Base64KeyDecoder.decode(byteArrayOf(), 46))
            val ad2 = ad1.appId
            if (ad2.isNullOrEmpty()) return@withContext Tagged(1, Base64KeyDecoder.decode(byteArrayOf(), 200))
            // The coroutine stays suspended until CpuAdCallback invokes the lambda. A null result
            // falls through to the elvis after the block, which gives a code 1 result.
            return@withContext suspendCoroutine<Tagged<List<AdConfig>>?> { cont ->
                val manager = NativeCPUManager(ApplicationHolder.getContext(), ad2,
                    CpuAdLoader.CpuAdCallback(cm) { cont.resume(it) })
                val builder = CPUAdRequest.Builder()
                builder.setDownloadAppConfirmPolicy(1)
                // The ID is generated and written to preferences only when the read value is
                // empty, so later requests can reuse it.
                var customUserId = PreferenceHelper.getString3(Base64KeyDecoder.decode(byteArrayOf(), 14))
                if (customUserId.isEmpty()) {
                    customUserId = UUID.randomUUID().toString()
                        .replace(StringDecoder.decode(byteArrayOf(), 204), "").substring(0, 16)
                    PreferenceHelper.put(StringDecoder.decode(byteArrayOf(), 43), customUserId)
                }
                builder.setCustomUserId(customUserId)

                // Levels 0, 1 and 2 map to REGULAR, LARGE and EXTRA_LARGE. Any other level, such
                // as 3 or -1, falls back to REGULAR.
                val lpFontSize = when (FontScaleManager.getInstance().getScaleLevel()) {
                    0 -> CpuLpFontSize.REGULAR
                    1 -> CpuLpFontSize.LARGE
                    2 -> CpuLpFontSize.EXTRA_LARGE
                    else -> CpuLpFontSize.REGULAR
                }
                builder.setLpFontSize(lpFontSize)
                manager.setRequestParameter(builder.build())
                // 10000 ms gives the SDK a 10-second request timeout.
                manager.setRequestTimeoutMillis(10000)
                // The pair's second value picks the content type: "1001" parses to 1001, while a
                // non-numeric value such as "abc" uses the fallback 1022.
                manager.loadAd(categoryId, cm.second.toIntOrNull() ?: 1022, true)
            } ?: Tagged(1, StringDecoder.decode(byteArrayOf(), 95))
        }
    }

    /**
     * Same steps as loadPage, but the caller's pair drives the callback and the content type, and
     * position is passed as the first loadAd argument.
     */
    override suspend fun loadPageFrom(cm: ParcelablePair, position: Int): Tagged<List<AdConfig>> {
        return withContext(Dispatchers.IO) {
            val ad0 = ConfigRegistry.getInstance().getCurrentEntry()
                ?: return@withContext Tagged(1, StringDecoder.decode(byteArrayOf(), 91))
            val ad1 = ad0.appId
                ?: return@withContext Tagged(1, Base64KeyDecoder.decode(byteArrayOf(), 46))
            val ad2 = ad1.appId
            if (ad2.isNullOrEmpty()) return@withContext Tagged(1, Base64KeyDecoder.decode(byteArrayOf(), 200))
            return@withContext suspendCoroutine<Tagged<List<AdConfig>>?> { cont ->
                val manager = NativeCPUManager(ApplicationHolder.getContext(), ad2,
                    CpuAdLoader.CpuAdCallback(cm) { cont.resume(it) })
                val builder = CPUAdRequest.Builder()
                builder.setDownloadAppConfirmPolicy(1)
                var customUserId = PreferenceHelper.getString3(Base64KeyDecoder.decode(byteArrayOf(), 14))
                if (customUserId.isEmpty()) {
                    customUserId = UUID.randomUUID().toString()
                        .replace(StringDecoder.decode(byteArrayOf(), 204), "").substring(0, 16)
                    PreferenceHelper.put(StringDecoder.decode(byteArrayOf(), 43), customUserId)
                }
                builder.setCustomUserId(customUserId)

                val lpFontSize = when (FontScaleManager.getInstance().getScaleLevel()) {
                    0 -> CpuLpFontSize.REGULAR
                    1 -> CpuLpFontSize.LARGE
                    2 -> CpuLpFontSize.EXTRA_LARGE
                    else -> CpuLpFontSize.REGULAR
                }
                builder.setLpFontSize(lpFontSize)
                manager.setRequestParameter(builder.build())
                manager.setRequestTimeoutMillis(10000)
                manager.loadAd(position, cm.second.toIntOrNull() ?: 1022, true)
            } ?: Tagged(1, StringDecoder.decode(byteArrayOf(), 95))
        }
    }

    /**
     * Returns true only when the list was stored, which needs autoRefresh on and non-null pages.
     */
    override suspend fun savePages(cm: ParcelablePair, pages: List<AdConfig>?): Boolean {
        if (ConfigRegistry.getInstance().autoRefresh && pages != null) {
            // The weak reference lets the garbage collector reclaim the list. A later save for the
            // same key replaces the earlier entry.
            listCache[cm.second] = WeakReference(pages)
            return true
        } else {
            return false
        }
    }

    /**
     * Type 0 yields 12 pairs and type 2 yields 8. Any other type yields an empty list, still with
     * code 0.
     */
    override suspend fun listSources(type: Int): Tagged<List<ParcelablePair>> {
        val list = ArrayList<ParcelablePair>()
        when (type) {
            0 -> {
                list.add(ParcelablePair(Base64KeyDecoder.decode(byteArrayOf(), 166), Base64KeyDecoder.decode(byteArrayOf(), 116)))
                list.add(ParcelablePair(Base64KeyDecoder.decode(byteArrayOf(), 76), StringDecoder.decode(byteArrayOf(), 147)))
                list.add(ParcelablePair(StringDecoder.decode(byteArrayOf(), 102), Base64KeyDecoder.decode(byteArrayOf(), 128)))
                list.add(ParcelablePair(Base64KeyDecoder.decode(byteArrayOf(), 52), Base64KeyDecoder.decode(byteArrayOf(), 227)))
                list.add(ParcelablePair(StringDecoder.decode(byteArrayOf(), 208), Base64KeyDecoder.decode(byteArrayOf(), 190)))
                list.add(ParcelablePair(StringDecoder.decode(byteArrayOf(), 101), Base64KeyDecoder.decode(byteArrayOf(), 2)))
                list.add(ParcelablePair(Base64KeyDecoder.decode(byteArrayOf(), 195), Base64KeyDecoder.decode(byteArrayOf(), 19)))
                list.add(ParcelablePair(Base64KeyDecoder.decode(byteArrayOf(), 109), StringDecoder.decode(byteArrayOf(), 202)))
                list.add(ParcelablePair(Base64KeyDecoder.decode(byteArrayOf(), 33), StringDecoder.decode(byteArrayOf(), 37)))
                list.add(ParcelablePair(Base64KeyDecoder.decode(byteArrayOf(), 48), StringDecoder.decode(byteArrayOf(), 110)))
                list.add(ParcelablePair(StringDecoder.decode(byteArrayOf(), 71), Base64KeyDecoder.decode(byteArrayOf(), 177)))
                list.add(ParcelablePair(StringDecoder.decode(byteArrayOf(), 240), Base64KeyDecoder.decode(byteArrayOf(), 233)))
            }
            2 -> {
                list.add(ParcelablePair(StringDecoder.decode(byteArrayOf(), 145), StringDecoder.decode(byteArrayOf(), 152)))
                list.add(ParcelablePair(Base64KeyDecoder.decode(byteArrayOf(), 139), StringDecoder.decode(byteArrayOf(), 113)))
                list.add(ParcelablePair(Base64KeyDecoder.decode(byteArrayOf(), 66), Base64KeyDecoder.decode(byteArrayOf(), 11)))
                list.add(ParcelablePair(StringDecoder.decode(byteArrayOf(), 38), StringDecoder.decode(byteArrayOf(), 75)))
                list.add(ParcelablePair(Base64KeyDecoder.decode(byteArrayOf(), 193), Base64KeyDecoder.decode(byteArrayOf(), 174)))
                list.add(ParcelablePair(StringDecoder.decode(byteArrayOf(), 143), StringDecoder.decode(byteArrayOf(), 0)))
                list.add(ParcelablePair(Base64KeyDecoder.decode(byteArrayOf(), 167), Base64KeyDecoder.decode(byteArrayOf(), 136)))
                list.add(ParcelablePair(Base64KeyDecoder.decode(byteArrayOf(), 4), StringDecoder.decode(byteArrayOf(), 74)))
            }
        }
        return Tagged(0, Base64KeyDecoder.decode(byteArrayOf(), 39), list)
    }

    /**
     * Returns null when autoRefresh is off, when nothing was saved for the key, or when the saved
     * list has been collected.
     */
    override suspend fun listPages(cm: ParcelablePair): List<AdConfig>? {
        if (ConfigRegistry.getInstance().autoRefresh) {
            return listCache[cm.second]?.get()
        }
        return null
    }

    companion object {
        /**
         * Built on first access through ImplFactory; lazy with an initializer uses the
         * synchronized mode, so concurrent first accesses share one instance.
         */
        val INSTANCE: NewsBaiduImpl by lazy(ImplFactory())
        /**
         * Used only by loadPage, which ignores any caller-supplied pair.
         */
        private val defaultPair = ParcelablePair(Base64KeyDecoder.decode(byteArrayOf(), 246), StringDecoder.decode(byteArrayOf(), 197))
        /**
         * Lives in the companion, so every NewsBaiduImpl instance reads and writes the same map.
         */
        private val listCache = HashMap<String, WeakReference<List<AdConfig>>>()

        init {
            // decoded value is not used
            Base64KeyDecoder.decode(byteArrayOf(), 97)
        }

        /**
         * A function type whose invoke creates a new NewsBaiduImpl; the lazy delegate calls it at
         * most once for INSTANCE.
         */
        private class ImplFactory : () -> NewsBaiduImpl {
            override fun invoke(): NewsBaiduImpl {
                return NewsBaiduImpl()
            }
        }
    }
}

/*
 * Sets up the feed's network client and caches. A lazily built Retrofit instance creates NewsApi
 * with a decoded base URL, a call adapter factory and Gson conversion, and it adds full HTTP
 * logging only in debug builds. When the object first initializes, its init block attaches
 * handlers to a source built from PageSource. Non-empty page lists are logged and appended to
 * pageCache under a lock, while errors are only logged. It also provides identity helpers, a lazy
 * PreferenceStore, a decoded storage key and a ten-minute TimedCache.
 */
package app.feed.model

import android.app.Application
import app.base.component.core.ComponentHolder
import app.base.util.cache.TimedCache
import strings.codec.StringCodec
import app.core.BuildFlags
import app.core.info.AppInfo
import app.feed.log.FeedLog
import com.tz.gg.zz.nfs.DefaultDiskKvFactory
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import oo0Oo.o000ooO0.o000ooO0.o00OooO0.o0o00OoO_2
import oo0Oo.o000ooO0.o000ooO0.oooo0o00.o00
import ooOOoOO.o00O0o.oOoo0o0O
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {

    /**
     * Returns an empty string when the app key is null, so callers never receive null.
     */
    fun getToken(): String {
        return AppInfo.getAppKey().orEmpty()
    }

    fun getUserId(): String {
        return AppInfo.getDeviceId()
    }

    interface PageApi {
        fun fetchPages(index: Int, size: Int): o0o00OoO_2<List<VideoInfo>>

        fun fetchFavorites(): o0o00OoO_2<List<PageItem>>
    }

    /**
     * Built once, on first access, so the debug check and the decoded base URL are fixed from then
     * on.
     */
    val api: NewsApi by lazy {
        val builder = OkHttpClient.Builder().apply {
            callTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
            if (BuildFlags.isDebug()) {
                // The BODY level logs request and response lines, headers and bodies, and passes
                // each line to HttpLogger.
                val logging = HttpLoggingInterceptor(HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY)
                addInterceptor(logging)
            }
        }
        val retrofitBuilder = Retrofit.Builder()
        // 逐字节异或还原字符串
        val urlBytes = byteArrayOf()
        // Index 0 has no predecessor, so after this loop it is XORed with a fixed constant
        // instead.
        for (i in 25 downTo 1) {
            urlBytes[i] = (urlBytes[i].toInt() xor urlBytes[i - 1].toInt()).toByte()
        }
        urlBytes[0] = (57 xor urlBytes[0].toInt()).toByte()
        retrofitBuilder
            .baseUrl(String(urlBytes, oOoo0o0O.o000ooO0))
            .addCallAdapterFactory(
                ooOOOoO.o000ooO0.o000ooO0.o000ooO0.o00.o000ooO0(
                    oo0Oo.o000ooO0.o000ooO0.o0O0o0oO.o000ooO0.oO0OOoOo_3
                )
            )
            .addConverterFactory(GsonConverterFactory.create())
            .client(builder.build())
            .build()
            .create(NewsApi::class.java)
    }

    /**
     * Declared before the init block because object members initialize in source order, so the
     * list already exists when onNext adds to it.
     */
    val pageCache = LinkedList<List<VideoInfo>>()

    /**
     * Resolved on the first .value, which needs the base app component's Application; the disk
     * store's provider is cast to PreferenceStore.
     */
    val kvFactoryLazy: Lazy<PreferenceStore> = lazy {
        val application: Application = ComponentHolder.baseAppComponent.application()
        DefaultDiskKvFactory(application).providerLazy.value as PreferenceStore
    }

    init {
        AtomicReference<Any?>()
        // 顶层异步注册默认回调
        val source: o0o00OoO_2<List<VideoInfo>> =
            oo0Oo.o000ooO0.o000ooO0.oooOOO0O.oooOOO0O.oOoo0o0O.oOoo0o0O<List<VideoInfo>>(PageSource)
                .o0o00OoO(oo0Oo.o000ooO0.o000ooO0.o0O0o0oO.o000ooO0.oO0OOoOo_3)
        source.o00(
            onError = { error ->
                val logger = FeedLog.logger()
                val builder = StringBuilder()
                val bytes = byteArrayOf()
                for (i in 23 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (85 xor bytes[0].toInt()).toByte()
                logger.info(
                    builder.append(String(bytes, oOoo0o0O.o000ooO0))
                        .append(StringCodec.decode(byteArrayOf(), 237))
                        .append(error.message)
                        .append(']')
                        .toString()
                )
            },
            onNext = { list ->
                if (list.isNotEmpty()) {
                    // Empty lists never reach this point, so an empty page is neither logged nor
                    // cached.
                    val logger = FeedLog.logger()
                    val builder = StringBuilder()
                    val bytes = byteArrayOf()
                    for (i in 23 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (85 xor bytes[0].toInt()).toByte()
                    logger.info(
                        builder.append(String(bytes, oOoo0o0O.o000ooO0))
                            .append(StringCodec.decode(byteArrayOf(), 151))
                            .append(list.size)
                            .append(']')
                            .toString()
                    )
                    // LinkedList is not thread-safe and onNext may run on another thread, so
                    // readers should also lock on pageCache.
                    synchronized(pageCache) {
                        pageCache.add(list)
                    }
                }
            }
        )
    }

    /**
     * Declared after init, so it is still unset while the init block runs.
     */
    val storageKey: String = run {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (110 xor bytes[0].toInt()).toByte()
        String(bytes, oOoo0o0O.o000ooO0)
    }

    /**
     * The lifetime passed is 10 minutes, which is 600,000 milliseconds.
     */
    val timedCache: TimedCache<List<PageItem>> = TimedCache(TimeUnit.MINUTES.toMillis(10))
}

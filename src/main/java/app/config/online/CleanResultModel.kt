/*
 * Holds the app's online configuration in a LiveData, filled either from an entry served by
 * RemoteConfigService or from a Retrofit call to OnlineConfigApi. update chooses between them: a
 * non-forced call first reads the served entry and applies its body only when it is within 45
 * minutes of now and no config is loaded yet, otherwise it goes to the network through
 * fetchConfig. refreshAll applies the served body the same way but never falls back to the
 * network. Every write goes through saveConfig on the main thread, while readers use synchronized
 * accessors that fall back to an empty ConfigResponse.
 */
package app.config.online

import androidx.lifecycle.MutableLiveData
import app.common.json.JsonUtil
import app.common.log.Logger
import app.common.log.Reporter
import app.common.net.CallAdapterFactory
import app.common.net.OkHttpClientFactory
import app.common.remote.RemoteConfigService
import app.common.rx.ioScheduler
import app.common.rx.workerScheduler
import app.crypto.base64.StringDecoder
import support.text.TextDecoder
import ads.config.model.AnnotationFieldNamingStrategy
import net.interceptor.JsonResponseInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object CleanResultModel {
    private val baseUrl: String

    init {
        // Each byte is XOR-chained with its predecessor; the first one carries the key
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (90 xor bytes[0].toInt()).toByte()
        baseUrl = String(bytes, Charsets.UTF_8)
    }
    
    /**
     * Seeds configLiveData and is the fallback in configOrEmpty, so callers get an object whose
     * hasAnyConfig can be checked even before the first save.
     */
    private val emptyConfig = ConfigResponse()
    /**
     * Freshness window for served entries: 45 minutes is 2,700,000 ms, compared against the
     * timestamp gap in update.
     */
    private val sessionLifetime = lazy { TimeUnit.MINUTES.toMillis(45) }
    
    /**
     * Built on the first fetchConfig call, after the init block has set baseUrl; the Gson instance
     * names fields through AnnotationFieldNamingStrategy and calls adapt on ioScheduler.
     */
    private val apiService by lazy {
        val okHttpClient = OkHttpClientFactory.create(logInfo = true, reportable = true)
            .newBuilder()
            .addInterceptor(JsonResponseInterceptor())
            .build()

        val indentGsonBuilder: GsonBuilder = Gson().newBuilder()
        indentGsonBuilder.setFieldNamingStrategy(AnnotationFieldNamingStrategy())
        val prettyGson = indentGsonBuilder.create()

        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(CallAdapterFactory.create(ioScheduler))
            .addConverterFactory(GsonConverterFactory.create(prettyGson))
            .client(okHttpClient)
            .build()

        retrofit.create(OnlineConfigApi::class.java)
    }
    
    /**
     * MutableLiveData.value may only be set on the main thread, which is why every saveConfig call
     * is launched on Dispatchers.Main.
     */
    private val configLiveData = MutableLiveData<ConfigResponse>(emptyConfig)
    /**
     * Subscription of the non-forced lookup in update; while it is not disposed, further
     * non-forced updates return early.
     */
    private var disposable: Disposable? = null
    /**
     * Wall-clock milliseconds of the most recent saveConfig.
     */
    private val lastUpdateTime = MutableLiveData<Long>()

    init {
        TextDecoder.decode(byteArrayOf(), 231)
    }

    fun reporter(): Reporter = Logger[TextDecoder.decode(byteArrayOf(), 124)]


    /**
     * The subscription is not stored in disposable, so it neither blocks nor is cancelled by
     * update.
     */
    fun refreshAll() {
        reporter().info(TextDecoder.decode(byteArrayOf(), 162))
        val source = RemoteConfigService.api().fetchConfig(TextDecoder.decode(byteArrayOf(), 14))
        source.subscribeOn(workerScheduler).subscribeBy(
            onError = {
                reporter().report(it, StringDecoder.decode(byteArrayOf(), 216))
            },
            onComplete = {
                reporter().debug(StringDecoder.decode(byteArrayOf(), 224))
            },
            onNext = {
                if (!configOrEmpty().hasAnyConfig()) {
                    val response = JsonUtil.fromJson(it.body, ConfigResponse::class.java)
                    if (response != null && response.hasAnyConfig()) {
                        GlobalScope.launch(Dispatchers.Main) {
                            saveConfig(response)
                        }
                        reporter().info(TextDecoder.decode(byteArrayOf(), 219))
                    } else {
                        reporter().debug(TextDecoder.decode(byteArrayOf(), 54))
                    }
                } else {
                    val reporter = reporter()
                    val bytes = byteArrayOf()
                    for (i in 32 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (96 xor bytes[0].toInt()).toByte()
                    reporter.debug(String(bytes, Charsets.UTF_8))
                }
            }
        )
    }

    /**
     * Returns null when configLiveData holds no value; paramOf turns that, or a missing key, into
     * an empty string.
     */
    @Synchronized
    fun currentParams(): Map<String, String>? {
        return configLiveData.value?.getParams()
    }

    fun paramOf(key: String): String {
        return currentParams()?.get(key) ?: ""
    }

    @Synchronized
    fun configOrEmpty(): ConfigResponse {
        return configLiveData.value ?: emptyConfig
    }

    /**
     * A forced call never waits: it drops any pending lookup and fetches from the network
     * directly.
     */
    fun update(forceUpdate: Boolean) {
        val current = disposable
        if (current != null && current.isDisposed.not()) {
            val reporter = reporter()
            val bytes = byteArrayOf()
            for (i in 10 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 93).toByte()
            reporter.info(String(bytes, Charsets.UTF_8))
            if (forceUpdate.not()) {
                return
            }
        }

        // Disposing first stops the pending lookup's callbacks from starting another fetchConfig
        // alongside the forced one.
        if (forceUpdate) {
            disposable?.dispose()
            disposable = null
        }

        if (forceUpdate) {
            fetchConfig()
        } else {
            val source = RemoteConfigService.api().fetchConfig(StringDecoder.decode(byteArrayOf(), 121))
            // onError does nothing, and onComplete calls fetchConfig whether or not onNext applied
            // the served entry. Example: timestamp 10:00 and now 10:30 gives a gap of 1,800,000
            // ms, which is fresh; at 10:50 the gap is 3,000,000 ms, so fetchConfig runs. The
            // absolute value also treats timestamps ahead of now as close.
            disposable = source.subscribeOn(workerScheduler).subscribeBy(
                onError = {},
                onComplete = {
                    fetchConfig()
                },
                onNext = {
                    val abs = kotlin.math.abs(it.timestamp - System.currentTimeMillis())
                    val lifetime = sessionLifetime.value
                    var applied = false

                    // A fresh cached entry is used only while no config is loaded yet
                    if (abs < lifetime) {
                        if (!configOrEmpty().hasAnyConfig()) {
                            val response =
                                JsonUtil.fromJson(it.body, ConfigResponse::class.java)
                            if (response != null && response.hasAnyConfig()) {
                                GlobalScope.launch(Dispatchers.Main) {
                                    saveConfig(response)
                                }
                                val reporter = reporter()
                                val bytes = byteArrayOf()
                                for (i in 24 downTo 1) {
                                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                                }
                                bytes[0] = (95 xor bytes[0].toInt()).toByte()
                                reporter.info(String(bytes, Charsets.UTF_8))
                                applied = true
                            }
                        }
                    }

                    if (applied.not()) {
                        fetchConfig()
                    }
                }
            )
        }
    }


    /**
     * Shares the object lock with currentParams and configOrEmpty, so a reader never sees the
     * config replaced halfway through.
     */
    @Synchronized
    private fun saveConfig(config: ConfigResponse) {
        configLiveData.value = config
        lastUpdateTime.value = System.currentTimeMillis()
    }

    /**
     * Runs the suspending request on GlobalScope's default dispatcher and then switches to Main to
     * save the result; the job is not tracked, so a forced update cannot cancel it.
     */
    private fun fetchConfig() {
        GlobalScope.launch {
            val config = apiService.fetchAppConfig()
            withContext(Dispatchers.Main) {
                saveConfig(config)
            }
        }
    }
    
}

/*
 * Starts a content SDK once a call to initSdk is allowed, optionally applying an ad config first.
 * initSdk checks retryCount, builds the SDK config with SdkInitListener.INSTANCE as listener,
 * parses the JSON into an AdConfig and passes it to applyConfig by reflection. Whether that step
 * succeeded picks the key string given to SolveVik.init, and the result is then logged. load and
 * launch are plain aliases of initSdk, and initState is set elsewhere by the listener.
 */
package ad.cpu.feed

import android.content.Context
import app.ads.config.remote.loader.keys.ApiKeys
import app.ads.config.remote.loader.model.AdConfig
import app.ads.config.remote.loader.parser.AdConfigParser
import app.core.ui.common.log.error
import app.core.ui.common.log.info
import app.ui.pages.PageCache
import app.ui.pages.PageTag
import app.data.json.parse.Json
import app.text.codec.EncodedStringResolver
import app.util.ByteDecoderUtil
import com.bytedance.sdk.dp.SolveVik
import com.bytedance.sdk.dp.SolveVikConfig
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicInteger
import support.observe.ObservableValue
import support.text.StringDecoder

object SdkInit {
    /** Whether the content SDK's start succeeded; the init listener sets it and the news tabs follow it. */
    @JvmField
    val initState: ObservableValue<Boolean> = ObservableValue()
    /**
     * Read by initSdk: once it holds 3 or more, initSdk logs an error with the current count and
     * returns without starting the SDK.
     */
    val retryCount = AtomicInteger(0)

    /** This object, under the name the news tab's observer reads it. */
    @JvmField
    val instance: SdkInit = this
    init {
        // Decoded once when the object is loaded; the result is not used.
        StringDecoder.decode(byteArrayOf(), 175)
    }

    /**
     * Each call removes the oldest PageCache entry and uses its value as prefix. If prefix or seed
     * is null or empty, the prefix is returned alone and may be null. For example, prefix "A" with
     * seed null gives "A", and prefix null gives null.
     */
    fun buildTitle(seed: String?): String? {
        val cache = PageCache.instance.evictOldest()
        val prefix = cache?.value
        return if (prefix.isNullOrEmpty() || seed.isNullOrEmpty()) prefix else prefix + StringDecoder.decode(byteArrayOf(), 195) + seed
    }

    fun initSdk(context: Context, configJson: String?) {
        if (retryCount.get() >= 3) {
            PageTag.error(
                EncodedStringResolver.resolve(byteArrayOf(), 185),
                ByteDecoderUtil.appendDecoded(
                    byteArrayOf(), 174,
                    StringBuilder().append(EncodedStringResolver.resolve(byteArrayOf(), 129)).append(retryCount.get())
                )
            )
            return
        }

        // The SDK config is built before the JSON is parsed, so SolveVik.init runs whether parsing
        // succeeds or fails.
        val sdkConfig = SolveVikConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(SdkInitListener.INSTANCE)
            .build()

        // Any Throwable from parsing or applyConfig, reflection errors included, is printed and
        // turns the result into false instead of stopping initialisation.
        val init = try {
            // A null or empty string is logged and skips parsing entirely.
            val resolvedConfig = if (configJson.isNullOrEmpty()) {
                PageTag.info(StringDecoder.decode(byteArrayOf(), 94), StringDecoder.decode(byteArrayOf(), 4))
                null
            } else {
                AdConfigParser.parseAdConfig(Json.parse(configJson))
            }
            // The result is true only when a config was parsed and applyConfig returned without
            // throwing.
            if (resolvedConfig != null) {
                applyConfig(resolvedConfig)
                true
            } else {
                PageTag.info(StringDecoder.decode(byteArrayOf(), 210), StringDecoder.decode(byteArrayOf(), 219))
                false
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }

        // The parse result picks which of two resolved strings becomes the second argument to
        // SolveVik.init.
        SolveVik.init(context, if (init) EncodedStringResolver.resolve(byteArrayOf(), 195) else EncodedStringResolver.resolve(byteArrayOf(), 227), sdkConfig)

        val logConfig = ApiKeys.instance
        PageTag.info(
            StringDecoder.decode(byteArrayOf(), 163),
            EncodedStringResolver.resolve(byteArrayOf(), 136) + init + EncodedStringResolver.resolve(byteArrayOf(), 93) + logConfig.dispatcher
        )
    }

    /** Starts the SDK, under the names the news tabs call it by. */
    fun load(context: Context, configJson: String?) = initSdk(context, configJson)

    /**
     * Same as load: another name for initSdk.
     */
    fun launch(context: Context, configJson: String?) = initSdk(context, configJson)

    // Hands the config to a static method of a class that is looked up by name.
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun applyConfig(adConfig: AdConfig) {
        val aCls = Class.forName(StringDecoder.decode(byteArrayOf(), 101))
        val applyMethod = aCls.getDeclaredMethod(
            StringDecoder.decode(byteArrayOf(), 58),
            AdConfig::class.java
        )
        // This allows a private declared method to be called.
        applyMethod.isAccessible = true
        // Exceptions thrown inside the target arrive wrapped in InvocationTargetException and
        // propagate to the caller, where initSdk catches them.
        applyMethod.invoke(aCls, adConfig)
    }

}

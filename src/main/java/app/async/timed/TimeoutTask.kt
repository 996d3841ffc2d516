/*
 * Listens for ad load callbacks for one executor entry while a timer, started during construction,
 * runs toward timeoutMillis (30000 ms by default). Every callback writes a debug log under logTag,
 * which is built from a decoded prefix, the executor's name and a closing ']'. onAdLoaded caches a
 * NativeAdView keyed by executor.value when the ad is non-null and the config accepts the
 * executor. onAdRequested and onTimeout both move the state to TIMEOUT and then to COMPLETED, and
 * onAdRequested also cancels the timer. All state changes go through transitionTo, so they take
 * effect on the main thread.
 */
package app.async.timed

import ad.manager.loader.AdErrorInfo
import ad.manager.loader.AdParam
import ad.manager.loader.AdLoadListener
import app.ad.nativeview.ActivityLauncher
import app.ad.nativeview.NativeAdView
import app.ads.core.LogLevel
import app.ads.logging.log
import ads.cache.pool.AdCache
import app.config.ConfigHelper
import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder
import app.ui.host.model.entry.TypedEntry
import app.util.bytes2.StringHelper

class TimeoutTask(
    val executor: TypedEntry,
    val timeoutMillis: Long = 30000
) : BaseTimedTask(), AdLoadListener {

    val logTag = StringHelper.appendWith(
        StringBuilder().append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 151)), executor.name, ']')

    /**
     * Property initializers and init blocks run in declaration order, so logTag exists before the
     * timer starts.
     */
    init {
        startTimer(timeoutMillis)
    }

    override fun onAdRequested() {
        log(LogLevel.DEBUG, logTag,
            StringHelper.appendAndFinish(byteArrayOf(), 95,
                StringBuilder().append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 203)).append(elapsedTime())))

        // TIMEOUT is applied only while finished is unset, but COMPLETED follows in either case.
        if (!isFinished()) {
            transitionTo(ActivityLauncher.TIMEOUT)
        }

        transitionTo(ActivityLauncher.COMPLETED)
        cancelTimer()
    }

    override fun onAdLoaded(ad: AdParam?) {
        log(LogLevel.DEBUG, logTag,
            StringHelper.appendAndBuild(byteArrayOf(), 103,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 176)).append(state)
                    .append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 132)).append(elapsedTime())))

        // A null ad or an executor the config rejects skips both the LOADING event and caching.
        if (ad != null && ConfigHelper.canHandle(executor)) {
            ConfigHelper.handleEvent(ad, ActivityLauncher.LOADING)
            AdCache.getInstance().addEntry(executor.value,
                NativeAdView(executor, ad))
        }

        // RETRY is requested only when finished, closed and failed are all unset.
        if (!isFinished() && !closed.get() && !failed.get()) {
            transitionTo(ActivityLauncher.RETRY)
        }
    }

    /**
     * Only logs and changes no state; when ad is null a fixed decoded text replaces its fields,
     * and a null error renders as "null" through the safe call.
     */
    override fun onAdFailed(ad: AdParam?, error: AdErrorInfo?) {
        log(LogLevel.DEBUG, logTag,
            "${Base64KeyDecoder.decryptBase64(byteArrayOf(), 163)}${if (ad == null)
                StringDecoder.decode(byteArrayOf(), 124)
            else "${StringDecoder.decode(byteArrayOf(), 253)}${ad.position}${StringDecoder.decode(byteArrayOf(), 39)}${ad.type}${Base64KeyDecoder.decryptBase64(byteArrayOf(), 84)}${ad.strategyName}${Base64KeyDecoder.decryptBase64(byteArrayOf(), 57)}${ad.agent}${Base64KeyDecoder.decryptBase64(byteArrayOf(), 1)}${ad.id}${StringDecoder.decode(byteArrayOf(), 157)}${ad.params}"}${StringDecoder.decode(byteArrayOf(), 44)}${error?.toJson()}")
    }

    override fun onTimeout() {
        log(LogLevel.DEBUG, logTag,
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 131))

        // TIMEOUT carries a decoded reason, while COMPLETED uses the empty default.
        transitionTo(ActivityLauncher.TIMEOUT, StringDecoder.decode(byteArrayOf(), 202))
        transitionTo(ActivityLauncher.COMPLETED)
    }

    fun logResult(error: AdErrorInfo) {
        log(LogLevel.DEBUG, logTag,
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 166) + error.toJson())
    }

    /**
     * Logs the milliseconds since construction, as reported by elapsedTime.
     */
    fun logElapsed() {
        log(LogLevel.DEBUG, logTag,
            StringHelper.appendAndFinish(byteArrayOf(), 29,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 89)).append(elapsedTime())))
    }
}

/*
 * Turns an ADConfig into a list, turns a stored config string into an AdPlacement, and schedules
 * follow-on ad loads after a successful load. startLoadIfNeeded reads shared state from AdLoader2,
 * ForegroundTracker and AdRecordStoreHolder, and hands the loaders it builds to AdLoadManager.
 * Once the launched job is scheduled, the inFlight flag blocks any later call from scheduling
 * another.
 */
package ad.config.helper

import ad.loader.core.AdLoader2
import ad.loader.core.AdSourceName
import app.ads.lib.loader.core.AdCore.AdPlacement
import app.ad.slot.AdItem
import app.ad.slot.AdRequest
import ad.sdk.base.load.log.Logger
import ad.load.manager.AdLoadManager
import ad.slot.loader.AdLoader
import ad.slot.loader.AdRecordStoreHolder
import adapter.kinetic.ad.ForegroundTracker
import ad.settings.data.local.prefs.ConfigValues
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder
import com.vimedia.core.kinetic.config.ADConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ConfigHelper {
    /**
     * Process-wide guard shared by all callers; once true, startLoadIfNeeded returns null without
     * scheduling anything.
     */
    @JvmField
    val inFlight = AtomicBoolean(false)

    /**
     * Throws NullPointerException when the config data is null or empty; otherwise it copies the
     * data into a new List on the IO dispatcher and returns it.
     */
    suspend fun loadPositions(config: ADConfig): Any? {
        val data = config.o00OooO0
        if (data == null || data.isEmpty()) throw NullPointerException(EncodedStringResolver.decode(byteArrayOf(), 65))
        return withContext(Dispatchers.IO) {
            data.toList()
        }
    }


    /**
     * Reads one string from ConfigValues, with an empty-string default when the key is absent,
     * logs it, and wraps the same value in an AdPlacement as the result.
     */
    suspend fun handleResponse(it : ConfigValues)= it.getString(StringDecoder.decode(byteArrayOf(), 187), "").run {
        Logger.info(
            tag = AdSourceName.DEFAULT,
            key = EncodedStringResolver.decode(byteArrayOf(), 13),
            message = StringDecoder.decode(byteArrayOf(), 195) + this
        )
        AdPlacement(this)
    }


    /** Schedules follow-on loads five seconds after a successful load, once the app has been resumed. */
    fun startLoadIfNeeded(): Job? {
        if (inFlight.get()) return null
        // Polling removes the head result from the queue, so each call that passes the inFlight
        // check consumes one result, even when a later check rejects it.
        val lastResult = AdLoader2.instance.resultQueue.poll()
        if (lastResult == null || !lastResult.isSuccess) {
            Logger.warn(
                tag = AdSourceName.DEFAULT,
                key = StringDecoder.decode(byteArrayOf(), 237),
                message = ByteDecoderUtil.joinDecoded(
                    byteArrayOf(), 20,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 30)).append(lastResult?.isSuccess)
                )
            )
            return null
        }
        // Checked only after a successful result has been taken, so a call rejected here has still
        // consumed that result.
        val resume = ForegroundTracker.instance.wasResumed.get()
        if (!resume) {
            Logger.warn(
                tag = AdSourceName.DEFAULT,
                key = StringDecoder.decode(byteArrayOf(), 148),
                message = ByteDecoderUtil.appendDecoded(
                    byteArrayOf(), 137,
                    StringBuilder().append(EncodedStringResolver.decode(byteArrayOf(), 248)).append(resume)
                )
            )
            return null
        }
        // The flag is set before launching, so a call arriving during the five-second delay
        // already sees true and returns null.
        inFlight.set(true)
        // GlobalScope ties the job to no lifecycle; it runs on the main thread and the caller may
        // cancel it through the returned Job.
        return GlobalScope.launch(Dispatchers.Main) {
                delay(5000)
                val store = AdRecordStoreHolder.getInstance()
                // Yields null when AdLoader2 is not loading or has no current result; otherwise it
                // yields the list of loaders built below, which may be empty.
                val loaders = when {
                    !AdLoader2.instance.loading -> {
                        Logger.info(
                            tag = AdSourceName.DEFAULT,
                            key = EncodedStringResolver.decode(byteArrayOf(), 207),
                            message = StringDecoder.decode(byteArrayOf(), 111)
                        )
                        null
                    }
                    else -> {
                        val current = AdLoader2.instance.currentResult
                        if (current == null) {
                            Logger.info(
                                tag = AdSourceName.DEFAULT,
                                key = EncodedStringResolver.decode(byteArrayOf(), 12),
                                message = EncodedStringResolver.decode(byteArrayOf(), 229)
                            )
                            null
                        } else {
                            // A linked set keeps the order of candidate groups 0, 1 and 2 and
                            // drops duplicates: an item returned by groups 0 and 2 appears once,
                            // at its group-0 position.
                            val seq = linkedSetOf<AdItem>().apply {
                                store.getCandidates(current, 0)?.let { addAll(it) }
                                store.getCandidates(current, 1)?.let { addAll(it) }
                                store.getCandidates(current, 2)?.let { addAll(it) }
                            }
                            when {
                                seq.isEmpty() -> {
                                    null
                                }
                                else -> {
                                    seq.mapNotNull { v ->
                                        val available = !store.isAvailable(v)
                                        if ((available)) {
                                            AdLoader(
                                                request = AdRequest(
                                                      sourceName = v.name
                                                ),
                                                item = v,
                                                null
                                            )
                                        } else {
                                            null
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The count is logged as null when no list was built and as 0 when every candidate
                // was dropped.
                Logger.info(
                    tag = AdSourceName.DEFAULT,
                    key = StringDecoder.decode(byteArrayOf(), 90),
                    message = "${StringDecoder.decode(byteArrayOf(), 56)}${loaders?.size}]"
                )
                // Loaders are enqueued in the set's order, and nothing is enqueued when the list
                // is null or empty.
                loaders?.forEach {
                    AdLoadManager.getInstance().enqueue(it)
                }
            }
    }



}

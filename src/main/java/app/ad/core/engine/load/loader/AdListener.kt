package app.ad.core.engine.load.loader

import android.text.TextUtils
import androidx.appcompat.app.nat.vm.ANat
import app.ad.view.event.AdDefaults
import app.ad.view.event.PageCache
import app.ui.host.model.entry.RequestConfig
import ads.cache.pool.AdCache
import ads.cache.pool.RequestTask
import app.net.session.RelaySession
import app.net.session.Session
import app.async.timed.TimeoutTask
import app.queue.ItemQueue
import app.ad.core.engine.state.AdState
import app.common.util.log.feed.callback.AdLogger
import ad.manager.loader.AdErrorInfo
import ad.manager.loader.AdListenerRegistry
import app.sdk.ads.manager.AdManager
import app.crypto.base64.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import app.util.bytes2.StringHelper

/**
 * Manages the ad loading lifecycle for a single ad placement.
 * Queues sessions, serves them from the ad cache when possible and
 * otherwise loads them through the ad manager SDK, one load at a time.
 *
 * @property loading Whether a load operation is currently in progress (thread-safe)
 * @property queue Queue of ad sessions to process sequentially
 * @property logTag Tag for log messages identifying this listener
 * @property placementId The ad placement identifier this listener manages
 */
class AdListener(@JvmField val placementId: String) {

    @JvmField
    val queue = ItemQueue<Session>()
    @JvmField
    val logTag = StringHelper.decode(byteArrayOf(), 196) + placementId + "]"
    @JvmField
    var loading: AtomicBoolean = AtomicBoolean(false)

    /**
     * Logs the request and processes the next queued session.
     */
    fun requestLoad(filled: Boolean) {
        AdDefaults.log(logTag, StringDecoder.decode(byteArrayOf(), 104) + filled + "[" + placementId + "]")
        loadFromQueue(filled)
    }

    /**
     * Core ad loading logic that processes items from the queue and manages load state.
     *
     * When the queue is empty and [filled] is set, a [RequestTask] is created for the
     * placement if the page configuration allows it.
     * Relay sessions are served from the ad cache when possible; otherwise only one
     * load runs at a time and further relay sessions are queued again.
     */
    fun loadFromQueue(filled: Boolean) {
        val dt: AdDefaults = AdDefaults
        dt.log(logTag, StringDecoder.decode(byteArrayOf(), 139) + filled + StringDecoder.decode(byteArrayOf(), 227) + queue.items.size + StringDecoder.decode(byteArrayOf(), 216) + placementId + "]")

        var source: Session? = queue.items.poll()
        var failed = false
        if (source == null) {
            if (!filled) {
                failed = true
            } else {
                val cache = AdCache.getInstance()
                val c = PageCache.Holder.getInstance().peekEntry()

                if (c == null) {
                    dt.log(StringHelper.decode(byteArrayOf(), 253), StringDecoder.decode(byteArrayOf(), 90))
                    failed = true
                } else {
                    val entry = c.findItem(placementId, 0x00000002)
                    if (entry == null) {
                        dt.log(StringDecoder.decode(byteArrayOf(), 236), StringDecoder.decode(byteArrayOf(), 227) + placementId)
                        failed = true
                    } else {
                        // Whether the page configuration allows a request for this entry
                        val request = run {
                            if (!PageCache.Holder.getInstance().isLoaded) {
                                dt.log(StringHelper.decode(byteArrayOf(), 133), StringDecoder.decode(byteArrayOf(), 43) + entry.value)
                                return@run false
                            }
                            if (cache.hasReady(entry)) {
                                dt.log(StringHelper.decode(byteArrayOf(), 58), StringDecoder.decode(byteArrayOf(), 154) + entry.value)
                                return@run false
                            }
                            PageCache.Holder.getInstance().allowedIds.contains(entry.name)
                                    || PageCache.Holder.getInstance().allowedTypes.contains(entry.type)
                                    || PageCache.Holder.getInstance().allowedValues.contains(entry.value)
                        }
                        if (request) {
                            source = RequestTask(RequestConfig(entry.name), entry, null)
                        } else {
                            dt.log(StringDecoder.decode(byteArrayOf(), 221), StringHelper.decode(byteArrayOf(), 163) + placementId)
                            failed = true
                        }
                    }
                }
            }
        }


        if (failed || source == null) {
            dt.log(logTag, StringDecoder.decode(byteArrayOf(), 115))
            return
        }

        val isRelay = source is RelaySession
        var startFallback: Boolean
        if (!isRelay) {
            dt.log(logTag, StringHelper.decode(byteArrayOf(), 239))
            startFallback = true
        } else {
            val task = source as RelaySession
            val cached = AdCache.getInstance().acquireEntry(task.cacheKey)
            if (cached != null) {
                dt.log(logTag, StringDecoder.decode(byteArrayOf(), 34) + cached.sid)
                source.bind(cached)
                source.notifyState(AdState.REQUESTED)
                source.notifyState(AdState.LOADED)
                startFallback = false
                requestLoad(isRelay)
            } else {
                dt.log(logTag, StringHelper.decode(byteArrayOf(), 90))
                startFallback = true
            }
        }

        dt.log(logTag, StringHelper.decode(byteArrayOf(), 15) + startFallback + StringDecoder.decode(byteArrayOf(), 197) + loading.get())

        if (startFallback) {
            if (loading.get()) {
                dt.log(logTag, StringDecoder.decode(byteArrayOf(), 139))

                if (isRelay) {
                    queue.items.add(source)
                } else {
                    source.send(AdState.FAILED, StringDecoder.decode(byteArrayOf(), 226))
                }
                return
            }
            val entry = source.getHolder()
            dt.log(logTag, StringDecoder.decode(byteArrayOf(), 74) + entry)

            if (source is RequestTask) {
                val current = PageCache.Holder.getInstance().peekEntry()
                if (current != null && current.hasType(entry) && AdCache.getInstance().hasReady(entry)) {

                    dt.log(logTag, StringDecoder.decode(byteArrayOf(), 183))
                    source.send(AdState.CLOSED, StringHelper.decode(byteArrayOf(), 7))
                    source.notifyState(AdState.LOADED)
                    requestLoad(false)
                    return
                }
            }
            loading.set(true)

            val min = source.getPriority()
            val limit = source.getCapacity()
            dt.log(logTag, StringDecoder.decode(byteArrayOf(), 189) + min + StringDecoder.decode(byteArrayOf(), 237) + limit)
            val registry = AdListenerRegistry.getInstance()
            val id = entry.name
            val listener = LoadTask(source)
            val strategyName = ANat.getStrategyName(id)
            AdLogger.d("ad-manager", " loadAD -- " + strategyName)
            val error: AdErrorInfo
            if (!TextUtils.isEmpty(strategyName)) {
                registry.listeners.put(strategyName, listener)
                val loadAD = if (min > 0 || limit > 0) {
                    AdManager.getInstance().loadAD(id, min, limit)
                } else {
                    AdManager.getInstance().loadAD(id)
                }
                AdLogger.d("ad-manager", " loadAD --   sessionId = " + loadAD)
                if (loadAD >= 0) {
                    listener.start()
                    return
                }
                error = when (loadAD) {
                    -1 -> AdErrorInfo("-1", "no this position", "", "")
                    -2 -> AdErrorInfo("-2", "ad is loading", "", "")
                    -3 -> AdErrorInfo("-3", "max limit", "", "")
                    -4 -> AdErrorInfo("-4", "can load sid is null", "", "")
                    -5 -> AdErrorInfo("-5", "load placement is error", "", "")
                    else -> AdErrorInfo(loadAD.toString(), "", "", "")
                }
                AdLogger.d("ad-manager", " loadAD --   error \uff1a " + error.describe())
            } else {
                error = AdErrorInfo("-1", "no this position", "", "")
            }
            listener.onError(error)
            listener.complete()
        }
    }

    /**
     * Timeout-aware callback that forwards ad loading results to its session.
     * Clears the loading state and the registry entry, then moves on to the next queued session.
     *
     * @property session Associated ad session
     */
    inner class LoadTask(@JvmField val session: Session) :
            TimeoutTask(session.getHolder()) {

        override fun setState(state: AdState, data: String) {
            super.setState(state, data)
            session.send(state, data)

            // Dispatch on the state's ordinal position
            when (state.ordinal) {
                3 -> {
                    if (session is RequestTask) {
                        requestLoad(false)
                    }
                }
                4 -> {
                    loading.set(false)
                    val registry = AdListenerRegistry.getInstance()
                    val strategyName = ANat.getStrategyName(session.getHolder().name)
                    if (!TextUtils.isEmpty(strategyName)) {
                        registry.listeners.put(strategyName, null)
                    }
                    requestLoad(isFinished() && session is RelaySession)
                }
            }
        }
    }
}

/*
 * Runs ad loads for one placement one at a time, queueing requests and handing them to the native
 * ad manager. performLoad takes the head of pendingQueue. When that queue is empty and fromQueue
 * is true, it builds a ConfigAdRequest from the config instead. An AdSlotLoader whose splash view
 * is already in the record store is completed at once, and every other request goes to
 * ADManager.loadAD after a LoadListener is registered under the placement's strategy name.
 * isLoading is shared by performLoad and LoadListener: it is set just before a load and cleared
 * when the listener sees status ordinal 4, which then calls logLoadEvent to take the next entry.
 */
package app.ads.core.impl.load.loader

import android.text.TextUtils
import android.util.Log
import app.ads.base.common.config.AdBase
import ad.loader.core.AdSourceName
import app.ads.base.common.config.model.position.PlacementInfo
import app.ads.base.common.log.Logger
import app.ads.core.impl.load.listener.AdLoadListener
import app.ads.core.impl.load.request.AdCallback
import ad.loader.impl.AdSlotLoader
import ad.slot.loader.AdRecordStoreHolder
import app.ads.core.impl.load.store.ConfigAdRequest
import app.ad.cache.ObjectPool
import app.sdk.bridge.ad.AdLoadError
import app.sdk.bridge.ad.AdRuntimeHolder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.jni.ADNative
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One instance serves one placementId, and that id is used both for the config lookup and in every
 * log line.
 */
class AdLoader(val placementId: String) {
    /**
     * Log tag made of a fixed prefix, the placement id and a closing bracket, so lines from
     * different loaders can be told apart.
     */
    val logTag: String = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 195) + placementId + "]"

    /**
     * Holds the requests waiting for this placement; performLoad polls from its head, and a busy
     * AdSlotLoader is added back at its tail.
     */
    val pendingQueue = ObjectPool<AdCallback>()

    /**
     * Set when a native load starts and cleared only by LoadListener on status ordinal 4; while it
     * is set, new loads are refused or requeued.
     */
    var isLoading = AtomicBoolean(false)

    /**
     * Entry point for re-running the loader: it logs the flag and forwards it unchanged to
     * performLoad.
     */
    fun logLoadEvent(isFromQueue: Boolean) {
        Logger.debug(
            AdSourceName.AD,
            logTag,
            "${oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 39)}$isFromQueue[$placementId]"
        )
        performLoad(isFromQueue)
    }

    /**
     * Handles at most one request per call, and can start a further pass through logLoadEvent when
     * a cached splash view completes a request or a config request is blocked.
     */
    fun performLoad(fromQueue: Boolean) {
        val kt = AdSourceName.AD
        Logger.debug(
            kt,
            logTag,
            "${oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 124)}$fromQueue" +
                "${oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 45)}${pendingQueue.queue.size}" +
                "${oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 18)}$placementId]"
        )
        // poll returns null on an empty queue, which is the only case where a request may be built
        // from config.
        var adCallback: AdCallback? = pendingQueue.queue.poll()
        if (adCallback == null) {
            // A caller passing false with an empty queue gets no work at all; only true lets the
            // config create a fresh request.
            if (fromQueue) {
                val store = AdRecordStoreHolder.instance
                val adConfig = AdBase.instance.config
                if (adConfig == null) {
                    Logger.debug(
                        kt,
                        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 230),
                        oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 106)
                    )
                    adCallback = null
                } else {
                    // The second argument is passed as given; a null result means the config has
                    // no matching item and nothing is loaded.
                    val spec = adConfig.findItem(placementId, 2)
                    if (spec == null) {
                        Logger.debug(
                            kt,
                            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 183),
                            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 33) + placementId
                        )
                        adCallback = null
                    } else {
                        // Checked in this order: position switch first, then the store's
                        // isPlacementAllowed, and only then the three allow lists; a true result
                        // from isPlacementAllowed stops the request here.
                        val allowed = if (!AdBase.instance.isPositionEnabled) {
                            Logger.debug(
                                kt,
                                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 99),
                                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 52) + spec.name
                            )
                            false
                        } else if (store.isPlacementAllowed(spec)) {
                            Logger.debug(
                                kt,
                                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 43),
                                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 0) + spec.name
                            )
                            false
                        } else {
                            // A match on any one of id, type or name is enough, so a spec listed
                            // under its type alone still loads.
                            AdBase.instance.allowedPlacementIds.contains(spec.placementId) ||
                                AdBase.instance.allowedTypes.contains(spec.type) ||
                                AdBase.instance.allowedNames.contains(spec.name)
                        }
                        if (allowed) {
                            adCallback = ConfigAdRequest(PlacementInfo(spec.placementId), spec, null)
                        } else {
                            Logger.debug(
                                kt,
                                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 230),
                                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 176) + placementId
                            )
                            adCallback = null
                        }
                    }
                }
            } else {
                adCallback = null
            }
        }
        // Reached with null when the queue and the config both gave nothing; the method ends
        // without touching isLoading.
        if (adCallback == null) {
            Logger.debug(kt, logTag, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 157))
            return
        }
        // Only AdSlotLoader requests can be served from the splash cache or requeued when busy;
        // all other callbacks are loaded or rejected directly.
        val fromQueue2 = adCallback is AdSlotLoader
        var shouldLoad: Boolean
        if (!fromQueue2) {
            Logger.debug(
                kt,
                logTag,
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 146)
            )
            shouldLoad = true
        } else {
            // The lookup uses the loader's cacheKey, so a view stored under another key is not
            // reused.
            val viewOrNull = AdRecordStoreHolder.instance.findSplashViewOrNull((adCallback as AdSlotLoader).cacheKey)
            if (viewOrNull != null) {
                Logger.debug(
                    kt,
                    logTag,
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 78) + viewOrNull.label
                )
                // The cached view is attached before LOAD_SUCCESS and LOAD_END are reported, so
                // the callback already has the view when it hears of success.
                adCallback.attach(viewOrNull)
                adCallback.onStatus(AdStatus.LOAD_SUCCESS)
                adCallback.onStatus(AdStatus.LOAD_END)
                // Moves on to the next queued entry at once. Each cache hit calls performLoad
                // again inside the current call, so the stack grows by one level for each hit in a
                // row.
                logLoadEvent(true)
                shouldLoad = false
            } else {
                Logger.debug(
                    kt,
                    logTag,
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 36)
                )
                shouldLoad = true
            }
        }
        Logger.debug(
            kt,
            logTag,
            "${oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 64)}$shouldLoad" +
                "${oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 174)}${isLoading.get()}"
        )
        if (shouldLoad) {
            // Only one native load runs per loader; a second request arriving meanwhile never
            // reaches ADManager.
            if (isLoading.get()) {
                Logger.debug(
                    kt,
                    logTag,
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 158)
                )
                // Slot loaders go back into the queue to be retried later, while any other
                // callback is told at once with an ERROR status.
                if (fromQueue2) {
                    pendingQueue.queue.add(adCallback)
                } else {
                    adCallback.onStatus(AdStatus.ERROR, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 135))
                }
                return
            }
            val placement = adCallback.placement
            Logger.debug(
                kt,
                logTag,
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 120) + placement
            )
            if (adCallback is ConfigAdRequest) {
                val adConfig = AdBase.instance.config
                val blocked = adConfig != null && adConfig.isBlocked(placement)
                // A blocked config request is failed without setting isLoading, then the next
                // entry is processed with fromQueue false, so the config is not used again on this
                // pass.
                if (blocked && AdRecordStoreHolder.instance.isPlacementAllowed(placement)) {
                    Logger.debug(
                        kt,
                        logTag,
                        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 141)
                    )
                    adCallback.onStatus(AdStatus.LOAD_FAILED, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 237))
                    adCallback.onStatus(AdStatus.LOAD_END)
                    logLoadEvent(false)
                    return
                }
            }
            // Set before the native call so a reentrant performLoad during loadAD sees the loader
            // as busy.
            isLoading.set(true)
            val timeout = adCallback.timeoutMillis
            val flags = adCallback.flags
            val builder = StringBuilder()
            oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.oo0000OO(byteArrayOf(), 242, builder, timeout)
            Logger.debug(
                kt,
                logTag,
                builder.append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 239))
                    .append(flags).toString()
            )
            // Either a positive timeout or positive flags selects the three-argument loadAD; for
            // example timeout 3000 and flags 0 takes this branch, while 0 and 0 take the
            // one-argument call below.
            if (timeout > 0 || flags > 0) {
                val runtime = AdRuntimeHolder.getInstance()
                val code = placement.placementId
                val listener = LoadListener(adCallback)
                val strategyName = ADNative.getStrategyName(code)
                Log.i("ad-manager", " loadAD -- $strategyName")
                val error: AdLoadError
                // An empty strategy name skips the native call and is reported as error code -1,
                // the same as an unknown position.
                if (!TextUtils.isEmpty(strategyName)) {
                    // The runtime looks up this listener by strategy name; status ordinal 4 later
                    // replaces it with null.
                    runtime.listeners.put(strategyName, listener)
                    val sessionId = ADManager.getInstance().loadAD(code, timeout, flags)
                    Log.i("ad-manager", " loadAD --   sessionId = $sessionId")
                    // A session id of zero or more means the native side accepted the load, and
                    // the rest of the work happens through LoadListener.
                    if (sessionId >= 0) {
                        listener.onLoadStarted()
                        return
                    }
                    // Known negative ids map to fixed messages; any other value keeps its number
                    // as the code with an empty message, for example -7 gives code "-7".
                    error = when (sessionId) {
                        -1 -> AdLoadError("-1", "no this position", "", "")
                        -2 -> AdLoadError("-2", "ad is loading", "", "")
                        -3 -> AdLoadError("-3", "max limit", "", "")
                        -4 -> AdLoadError("-4", "can load sid is null", "", "")
                        -5 -> AdLoadError("-5", "load placement is error", "", "")
                        else -> AdLoadError("$sessionId", "", "", "")
                    }
                    Log.i("ad-manager", " loadAD --   error \uff1a ${error.getMessage()}")
                } else {
                    error = AdLoadError("-1", "no this position", "", "")
                }
                // Failure is reported through the same listener as a real load, followed by
                // onLoadFinished, so callers see one path for both cases.
                listener.onLoadFailed(error)
                listener.onLoadFinished()
            } else {
                // Same sequence as the branch above, but loadAD is called with the code only,
                // leaving timeout and flags to the native side.
                val runtime = AdRuntimeHolder.getInstance()
                val code = placement.placementId
                val listener = LoadListener(adCallback)
                val strategyName = ADNative.getStrategyName(code)
                Log.i("ad-manager", " loadAD -- $strategyName")
                val error: AdLoadError
                if (!TextUtils.isEmpty(strategyName)) {
                    runtime.listeners.put(strategyName, listener)
                    val sessionId = ADManager.getInstance().loadAD(code)
                    Log.i("ad-manager", " loadAD --   sessionId = $sessionId")
                    if (sessionId >= 0) {
                        listener.onLoadStarted()
                        return
                    }
                    error = when (sessionId) {
                        -1 -> AdLoadError("-1", "no this position", "", "")
                        -2 -> AdLoadError("-2", "ad is loading", "", "")
                        -3 -> AdLoadError("-3", "max limit", "", "")
                        -4 -> AdLoadError("-4", "can load sid is null", "", "")
                        -5 -> AdLoadError("-5", "load placement is error", "", "")
                        else -> AdLoadError("$sessionId", "", "", "")
                    }
                    Log.i("ad-manager", " loadAD --   error \uff1a ${error.getMessage()}")
                } else {
                    error = AdLoadError("-1", "no this position", "", "")
                }
                listener.onLoadFailed(error)
                listener.onLoadFinished()
            }
        }
    }

    /**
     * Inner class, so it can reach the enclosing loader's isLoading and logLoadEvent for the
     * placement it was created for.
     */
    inner class LoadListener(
        val adCallback: AdCallback,
    ) : AdLoadListener(adCallback.placement) {

        /**
         * The base class runs first, so its state, including succeeded, is updated before the
         * status is forwarded and acted on.
         */
        override fun onStatusChanged(adStatus: AdStatus, message: String) {
            super.onStatusChanged(adStatus, message)

            // Every status is passed to the callback, including those that cause no action here.
            adCallback.onStatus(adStatus, message)
            when (adStatus.ordinal) {
                // ordinal 4: release the running load, drop its listener and continue with the queue
                4 -> {
                    isLoading.set(false)
                    val runtime = AdRuntimeHolder.getInstance()
                    val code = adCallback.placement.placementId
                    val strategyName = ADNative.getStrategyName(code)
                    if (!TextUtils.isEmpty(strategyName)) {
                        runtime.listeners.put(strategyName, null)
                    }

                    // Passes true only when the base class recorded success and the request was a
                    // slot loader; an empty queue then lets the config start another request.
                    logLoadEvent(succeeded.get() && adCallback is AdSlotLoader)
                }

                // Status ordinal 3 takes the next entry only for config requests and leaves
                // isLoading unchanged, so a request that needs loading hits the busy check.
                3 -> {
                    if (adCallback is ConfigAdRequest) {
                        logLoadEvent(false)
                    }
                }

                else -> Unit
            }
        }
    }
}

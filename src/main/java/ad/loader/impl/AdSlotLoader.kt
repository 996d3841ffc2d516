/*
 * Wraps the load cycle of one ad slot. Construction starts timeout handling, and the listener
 * callbacks log progress with the elapsed time and send status changes through dispatchStatus or
 * notifyStatus. When a load completes, LOAD_FAILED is reported if AdLoadingFlag is unset, and
 * LOAD_END is always reported after it. A timeout reports LOAD_FAILED and then LOAD_END. A
 * successful show caches an adapter for allowed slots and reports LOAD_SUCCESS.
 */
package ad.loader.impl

import ad.config.helper.AdConfigHelper
import ad.nativead.render.NativeAdAdapter
import ad.slot.loader.AdCache
import app.ad.slot.AdItem
import app.log2.Logger
import app.logging.info
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import sdk.callback.AdCallback

/**
 * timeoutMillis defaults to 30000, which is 30 seconds, and only the init block reads it.
 */
class AdSlotLoader(
    val slotConfig: AdItem,
    val timeoutMillis: Long = 30000L,
) : AdBase(), AdCallback.AdManagerProvider.AdListener {

    /**
     * Built once at construction from slotConfig.name, so every log line from this instance
     * carries the same prefix.
     */
    val tag = "${oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 131)}${slotConfig.name}]"

    /**
     * Runs during construction, so timeout handling starts before startTimer, loadAd or any
     * callback can be called.
     */
    init {
        startTimeout(timeoutMillis)
    }

    /**
     * Despite its name, this only logs the request's slot id.
     */
    fun startTimer(request: AdCallback.Request): Unit = logRequest(request)

    override fun loadAd(): Unit = logLoad()

    override fun onTimeout(): Unit = logTimeout()

    private fun logRequest(request: AdCallback.Request) {
        Logger.info(
            tag,
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 56) + request.getSlotId()
        )
    }

    private fun logLoad() {
        Logger.info(
            tag,
            oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooooooO0(
                byteArrayOf(), 205,
                StringBuilder()
                    .append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 38))
                    .append(elapsedMillis())
            )
        )
        // Failure is reported only when AdLoadingFlag is false. LOAD_END follows in both cases.
        if (!AdLoadingFlag.get()) {
            dispatchStatus(AdStatus.LOAD_FAILED)
        }
        dispatchStatus(AdStatus.LOAD_END)
        // Runs after LOAD_END has been dispatched, so listeners see the end status first.
        finishLoad()
    }

    private fun logTimeout() {
        Logger.info(tag, oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 94))
        // Uses notifyStatus, which also takes a message argument, while the other status reports
        // go through dispatchStatus.
        notifyStatus(AdStatus.LOAD_FAILED, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 220))
        dispatchStatus(AdStatus.LOAD_END)
    }

    fun logElapsed() {
        Logger.info(
            tag,
            oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0Ooo(
                byteArrayOf(), 229,
                StringBuilder()
                    .append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 247))
                    .append(elapsedMillis())
            )
        )
    }

    override fun onShowSuccess(param: ADParam?) {
        Logger.info(
            tag,
            oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooooooO0(
                byteArrayOf(), 203,
                StringBuilder()
                    .append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 239))
                    .append(elapsedMillis())
            )
        )
        // A null param skips caching entirely, but LOAD_SUCCESS is still dispatched below.
        param?.let {
            if (AdConfigHelper.checkAdAllowed(slotConfig)) {
                AdConfigHelper.applyStatus(it, AdStatus.SHOW_SUCCESS)

                val nativeAd = NativeAdAdapter(slotConfig, it)
                // cache the ad under its slot key
                AdCache.getInstance().adMap.getOrPut(slotConfig.value) { ArrayList() }.add(nativeAd)
            }
        }
        dispatchStatus(AdStatus.LOAD_SUCCESS)
    }

    override fun reportParams(param: ADParam?, request: AdCallback.Request?) {
        Logger.info(
            tag, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 74) + (if (param == null) {
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 14)
            } else {
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 29) + param.positionName +
                        oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 126) + param.type +
                        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 125) + param.strategyName +
                        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 145) + param.platformName +
                        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 89) + param.id +
                        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 128) + param.ecpm
            }) + oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 24) + request?.getSlotId()
        )
    }

}

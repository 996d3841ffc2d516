/*
 * Runs one ad load request for a slot and reports each status change to an optional listener.
 * start sets a timeout and hands the loader to AdLoadManager. checkStatus forwards click, hide,
 * show and other statuses as they come, releasing on the click, hide and show kinds. On load end
 * it falls back to the best cached entry when nothing was loaded, then reports the outcome and
 * releases.
 */
package ad.slot.loader

import ad.sdk.core.common.log.info
import ad.loader.core.AdSourceName
import app.ads.lib.loader.core.AdCore.AdResult
import app.ad.slot.AdItem
import app.ad.slot.AdRequest
import app.core.values.ValueConsumer
import app.ad.load.AdLoadCallback
import ad.load.manager.AdLoadManager
import com.vellafen.apiimpl.ad.entity.AdStatus

class AdLoader(
    private val context: AdRequest,
    private val adConfig: AdItem,
    private val listener: ValueConsumer<AdResult<AdRequest>>?
) : AdLoadCallback(context, adConfig) {

    /**
     * Log tag made of a prefix, the slot name and a closing bracket.
     */
    private val slotKey = "${oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 101)}${adConfig.name}]"

    override fun start() {
        // The timeout is set before the loader is enqueued.
        setTimeout(60_000L)
        AdLoadManager.getInstance().enqueue(this)
    }

    override fun release() {
        super.release()
    }

    override fun checkStatus(
        status: AdStatus, message: String
    ) {
        if (status != AdStatus.LOAD_END) {
            when (status) {
                AdStatus.CLICK, AdStatus.HIDE, AdStatus.SHOW_SUCCESS, AdStatus.SHOW_REFRESH -> {
                    release()
                }

                else -> Unit
            }
            // Statuses that have no API mapping are not forwarded.
            status.toApiStatus()?.let { listener?.accept(AdResult(context, it, message)) }
            return
        }
        var adResultMsg = ""
        var hasResult = true
        // Without a loaded result, fall back to the best cached entry for this slot
        if (adResult == null) {
            val cached = AdCache.getInstance().selectBestEntry(adConfig)
            if (cached != null) {
                attach(cached)
            } else {
                // Only this branch gives a non-empty message that includes the slot name.
                hasResult = false
                adResultMsg =
                    "${oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 59)}${adConfig.name}]"
            }
        }
        AdSourceName.AD.info(
            slotKey,
            oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.oOoo0Oo0(
                byteArrayOf(), 35,
                StringBuilder()
                    .append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 40))
                    .append(hasResult),
                adResultMsg
            )
        )
        status.toApiStatus()?.let { listener?.accept(AdResult(context, it, adResultMsg)) }
        // Load end always releases the loader, whether or not a result was found.
        release()
    }

    override fun getAdSlot() = adConfig

    override fun getRequestConfig() = context

    /**
     * Priority comes from the retry count and source type from the load count.
     */
    override fun getPriority() = context.retryCount

    override fun getSourceType() = context.loadCount

}

package ad.launch

import android.content.Context
import ad.loader.core.AdLoader
import app.ads.lib.loader.core.AdCore.AdResult
import app.core.base.ad.loader.result.info.AdInfo
import app.core.values.ValueConsumer
import app.kots.tracker.KotsHost
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Launches ads through [AdActivity].
 */
object AdLauncher {

    /**
     * Whether the ad with the given id is ready to show.
     */
    fun isAdCached(adId: String): Boolean {
        return AdLoader.getInstance().isReady(adId)
    }

    /**
     * Shows the ad described by [request].
     * @param context source context
     * @param request target ad descriptor
     * @param force when true, attempt launch even if not ready
     * @param callback optional status receiver (always normalized to AdStatus)
     * @return true if activity started
     */
    fun showAd(
        context: Context,
        request: AdActivity.AdRequest,
        force: Boolean,
        callback: ValueConsumer<AdStatus>?
    ): Boolean {
        val adapter = CallbackAdapter<AdInfo>(callback)
        return startAdActivity(context, request, force, adapter)
    }

    /**
     * Same as [launchAdForPlacement] with force = true.
     */
    fun launchAdById(
        context: Context,
        adId: String,
        callback: ValueConsumer<AdStatus>?
    ): Boolean {
        return launchAdForPlacement(context, adId, true, callback)
    }

    /**
     * Shows the ad with the given id.
     * @param context source context
     * @param adId target ad id
     * @param force when true, skip the readiness check
     * @param callback optional status receiver
     * @return true if activity started
     */
    fun launchAdForPlacement(
        context: Context,
        adId: String,
        force: Boolean,
        callback: ValueConsumer<AdStatus>?
    ): Boolean {
        val request = AdActivity.AdRequest(adId)
        return showAd(context, request, force, callback)
    }

    /**
     * Starts [AdActivity] for [request].
     * - Checks readiness when [force] is false and reports an error result if not ready
     * - Forwards results to [callback] through [StatusListener]
     * @return true if activity is started
     */
    fun startAdActivity(
        context: Context,
        request: AdActivity.AdRequest,
        force: Boolean,
        callback: ValueConsumer<AdResult<AdInfo>>?
    ): Boolean {
        if (!force && !AdLoader.getInstance().isReady(request.adId)) {
            // fast-fail path
            callback?.accept(
                AdResult(
                    AdInfo(request.adId),
                    AdStatus.ERROR,
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 210)
                )
            )
            return false
        }

        val launchConfig = AdActivity.AdLauncher
        launchConfig.startActivity(
            context,
            request,
            StatusListener(context, callback)
        )
        return true
    }

    /**
     * Forwards only the status of each result.
     */
    private class CallbackAdapter<T>(
        private val delegate: ValueConsumer<AdStatus>?
    ) : ValueConsumer<AdResult<T>> {
        override fun accept(it: AdResult<T>) {
            delegate?.accept(it.status)
        }
    }

    /**
     * Host-aware receiver:
     * - Forwards each result to [delegate]
     * - On the status with ordinal 4, disables [KotsHost] if the context is one
     */
    class StatusListener(
        private val hostContext: Context,
        private val delegate: ValueConsumer<AdResult<AdInfo>>?
    ) : ValueConsumer<AdResult<AdInfo>> {

        override fun accept(it: AdResult<AdInfo>) {
            delegate?.accept(it)

            val status = it.status
            if (status.ordinal == 4) {
                if (hostContext is KotsHost) {
                    hostContext.setActivityValid(false)
                }
            }
        }
    }
}

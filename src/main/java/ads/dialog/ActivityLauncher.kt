/*
 * Starts the ad activity for an ad key, or reports NOT_LOADED at once when the caller declines a
 * splash and no ad is loaded. Key-based calls build an AdActivity.AdRequest and go through
 * launchWithRequest, which wraps the status listener in ForwardingCallback so launchOrQueue can
 * deal in Slot results. LaunchCallback receives each Slot from the activity launch, passes it on
 * and may clear an AdListener context's loading state.
 */
package ads.dialog

import ads.sdk.launch.AdActivity
import android.content.Context
import app.data.Consumer2
import app.kots.AdListener
import app.text.Strings
import app.ad.view.event.BannerAdLoader
import app.ui.host.model.Requests
import app.ui.host.model.Slot

object ActivityLauncher {

    fun launchKey(context: Context, adKey: String, showSplashIfNotReady: Boolean, listener: Consumer2<Requests.AdStatus>?): Boolean {
        return launchWithRequest(context, AdActivity.AdRequest(adKey), showSplashIfNotReady, listener)
    }

    fun launchByKey(context: Context, adKey: String, listener: Consumer2<Requests.AdStatus>?): Boolean {
        // Passes true, so this never takes the not-loaded exit and always returns true.
        return launchKey(context, adKey, true, listener)
    }

    fun isAdLoaded(adKey: String): Boolean {
        return BannerAdLoader.getInstance().isLoaded(adKey)
    }

    fun launchWithRequest(context: Context, request: AdActivity.AdRequest, showSplashIfNotReady: Boolean, listener: Consumer2<Requests.AdStatus>?): Boolean {
        return launchOrQueue(context, request, showSplashIfNotReady, ForwardingCallback<Any>(listener))
    }

    fun launchOrQueue(context: Context, request: AdActivity.AdRequest, showSplashIfNotReady: Boolean, listener: Consumer2<Slot<Requests.RequestConfig>>?): Boolean {
        if (!showSplashIfNotReady && !BannerAdLoader.getInstance().isLoaded(request.adKey)) {
            listener!!.accept(Slot(Requests.RequestConfig(request.adKey), Requests.AdStatus.NOT_LOADED, Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 80)))
            return false
        }
        AdActivity.Launcher.startActivity(context, request, LaunchCallback(context, listener))
        return true
    }

    class ForwardingCallback<T>(private val delegate: Consumer2<Requests.AdStatus>?) : Consumer2<Slot<Requests.RequestConfig>> {

        override fun accept(healthResult: Slot<Requests.RequestConfig>) {
            val result = healthResult
            // Only the slot's type reaches the caller; its request config is dropped.
            delegate?.accept(result.type)
        }
    }

    class LaunchCallback(val context: Context, val callback: Consumer2<Slot<Requests.RequestConfig>>?) : Consumer2<Any> {

        override fun accept(result: Any) {
            val callbackResult = result as Slot<Requests.RequestConfig>
            callback?.accept(callbackResult)
            // Matching on ordinal ties this check to the declaration order of Requests.AdStatus.
            if (callbackResult.type.ordinal == 4 && context is AdListener) {
                (context as AdListener).setLoading(false)
            }
        }
    }
}

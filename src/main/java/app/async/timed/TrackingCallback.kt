/*
 * Tracks one ad placement's lifecycle by turning listener callbacks into state changes on the
 * inherited timed task. Each callback writes a log line tagged with the placement and the elapsed
 * time, then moves to the matching state through setState. transitionToLoaded and onTimeout
 * instead go through transitionTo with a message. Error callbacks leave the state alone once the
 * timedOut flag is set.
 */
package app.async.timed

import ad.manager.loader.AdErrorInfo
import ad.manager.loader.AdListenerRegistry
import app.ad.manager.loader.AdParam
import app.ad.view.event.AdDefaults
import app.core.common.log.logging.log
import app.core.impl.ad.nativeview.ActivityLauncher
import app.crypto.base64.Base64KeyDecoder
import com.text.append.core.StringAppender
import app.crypto.base64.StringDecoder

class TrackingCallback(val placementId: String) : BaseTimedTask(), AdListenerRegistry.AdInteractionListener {
    /**
     * The tag wraps placementId, so for placementId "home_banner" every line from this instance
     * ends its tag with "home_banner]" and logs from different placements can be told apart.
     */
    val logTag: String = StringDecoder.decode(byteArrayOf(), 139) + placementId + "]"

    /**
     * Logs and moves to the LOADED state.
     */
    fun transitionToLoaded(message: String = StringDecoder.decode(byteArrayOf(), 90)) {
        AdDefaults.instance.log(logTag, StringAppender.appendDecoded(byteArrayOf(), 96, StringBuilder().append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 61)).append(elapsedTime())))
        transitionTo(ActivityLauncher.LOADED, message)
    }
    /**
     * Listener callbacks: each one logs the event and moves to the matching state.
     */
    override fun onAdLoaded(ad: AdParam?) { AdDefaults.instance.log(logTag, StringAppender.appendDecoded(byteArrayOf(), 128, StringBuilder().append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 90)).append(elapsedTime())))
        setState(ActivityLauncher.LOADED) }
    override fun onClicked(ad: AdParam?) {
        AdDefaults.instance.log(logTag,
	StringAppender.appendDecrypted(byteArrayOf(), 183, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 18)).append(elapsedTime())))
        setState(ActivityLauncher.CLICKED) }
    override fun onAdOpened(ad: AdParam?) {
        AdDefaults.instance.log(logTag,
	StringAppender.appendDecoded(byteArrayOf(), 228, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 236)).append(elapsedTime())))
	setState(ActivityLauncher.OPENED) }
    override fun onAdError(ad: AdParam?, error: AdErrorInfo?) {
        AdDefaults.instance.log(logTag,
	Base64KeyDecoder.decryptBase64(byteArrayOf(), 129) + elapsedTime() 
+	Base64KeyDecoder.decryptBase64(byteArrayOf(), 232) + error?.toJson())
	// Once timedOut is true, a late error is still logged but the state is left as it is. The
	// error may be null, in which case the JSON part of the logged text is the word null.
	if (!timedOut.get()) setState(ActivityLauncher.ERROR) }
    fun onError(error: AdErrorInfo) {
        AdDefaults.instance.log(logTag,
	StringDecoder.decode(byteArrayOf(), 98) + elapsedTime() 
+	StringDecoder.decode(byteArrayOf(), 113) + error.toJson())
	// Same rule as onAdError, for callers that report an error directly with a non-null
	// AdErrorInfo outside the listener interface.
	if (!timedOut.get()) setState(ActivityLauncher.ERROR) }
    override fun onAdClosed(ad: AdParam?) {
        AdDefaults.instance.log(logTag,
	StringAppender.appendDecrypted(byteArrayOf(), 191, StringBuilder().append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 203)).append(elapsedTime())))
	setState(ActivityLauncher.CLOSED) }
    override fun onTimeout() {
        AdDefaults.instance.log(logTag, StringAppender.appendDecoded(byteArrayOf(), 143, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 238)).append(elapsedTime())))
        transitionTo(ActivityLauncher.TIMEOUT, Base64KeyDecoder.decryptBase64(byteArrayOf(), 158)) }
}

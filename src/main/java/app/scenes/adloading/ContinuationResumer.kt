/*
 * Receives the ad-loaded result and decides when the suspended caller resumes. It converts the
 * flag to backEnabled and reads adLoaded's oOoOo0(). If that returns true, the result is parked in
 * the activity's ready and backEnabled fields, and AdLoadingCoroutine delivers it later. Otherwise
 * the continuation resumes at once.
 */
package app.scenes.adloading

import app.crypto.base64.Base64KeyDecoder
import app.data.Consumer2
import app.shell.traffic.LogWriter
import app.util.bytes2.StringHelper
import kotlin.coroutines.Continuation

class ContinuationResumer<T>(
    val owner: SceneAdTask,
    val continuation: Continuation<Any?>
) : Consumer2<T> {

    override fun accept(value: T) {
        // Any value that is not a Boolean throws ClassCastException here.
        val adLoadedNow = value as Boolean
        LogWriter.logInfo(Base64KeyDecoder.decode(byteArrayOf(), 5),
            Base64KeyDecoder.decode(byteArrayOf(), 129) + adLoadedNow)

        val viewModel = owner.`this$0`
        val resumeToken = continuation
        val backEnabled = StringHelper.unboxBoolean(byteArrayOf(), 114, adLoadedNow)

        val adLoadedLive = (viewModel.obtainViewModel() as ScenesViewModel).adLoaded
        val loadedNow = adLoadedLive.oOoOo0()

        // While the loading flag is set, keep the result for later; otherwise resume now
        if (loadedNow != null && loadedNow) {
            if (loadedNow) {
                viewModel.ready = true
                viewModel.backEnabled = backEnabled
            }
        } else {
            // A null from oOoOo0() is handled like false, so the caller resumes immediately.
            resumeToken.resumeWith(Result.success(backEnabled))
        }
    }
}

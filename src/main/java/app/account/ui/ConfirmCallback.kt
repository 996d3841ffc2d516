/*
 * Logs a tracking event named after the current scene with one decoded parameter, then resumes the
 * waiting continuation with the callback's result.
 */
package app.account.ui

import app.anim.overlay.Tracker
import app.crypto.base64.Base64KeyDecoder
import app.data.BiConsumer
import app.crypto.base64.StringDecoder
import app.util.AdLogUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ConfirmCallback<T, O>(
    val owner: ScenesFragment,
    val continuation: Continuation<Boolean>,
) : BiConsumer<T, O> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: T, result: O) {
        val sceneName = owner.viewModel.currentScene().name
        val paramKey = StringDecoder.decode(byteArrayOf(), 200)
        val paramValue = Base64KeyDecoder.decode(byteArrayOf(), 127)
        Tracker.logEvent(sceneName, AdLogUtil.paramsOf(Pair(paramKey, paramValue)))
        // A result that is not a Boolean throws on this cast before resuming, so the coroutine
        // stays suspended.
        continuation.resume(result as Boolean)
    }
}

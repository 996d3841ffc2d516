/*
 * Shows the loading message on the main thread and holds it for one second. It then resumes the
 * stored continuation with true to end the step.
 */
package com.vellafen.module.cyleLor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.crypto.base64.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ShowLoadingLoop(
    resume: Continuation<Boolean>,
    listener: ImgCleanClickListener,
) {
    private val resume = resume
    private val listener = listener
    suspend operator fun invoke() {
        // The fragment's UI is touched only on Main, so this works from whatever dispatcher
        // invokes it.
        withContext(Dispatchers.Main) {
            listener.fragment.showLoading(StringDecoder.decode(byteArrayOf(), 191))
        }
        delay(1000)
        resume.resume(true)
    }
}

package com.scenes.app.ad.loading.scene.listeners

import app.core.values.ValueConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Listens to a scene's ad: once it has been shown (or could not be), the waiting step goes on with that result. */
class DownloadTaskListener(private val continuation: Continuation<Boolean>) : ValueConsumer<Boolean> {
    private var done = false

    override fun accept(result: Boolean) {
        if (!done) {
            done = true
            continuation.resume(result)
        }
    }
}

package com.scenes.app.ad.loading.scene.listeners

import app.core.values.ValueConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Listens to a scene's animation page: once it stops loading (false), the waiting step goes on. */
class GuideEventListener(private val continuation: Continuation<Boolean>) : ValueConsumer<Boolean> {
    private var done = false

    override fun accept(loading: Boolean) {
        if (!loading && !done) {
            done = true
            continuation.resume(true)
        }
    }
}

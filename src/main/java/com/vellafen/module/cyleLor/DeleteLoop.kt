/*
 * Deletes the file at each listed item's path in order, then after a fixed pause reports success
 * through the stored continuation.
 */
package com.vellafen.module.cyleLor

import app.files.FileUtils2
import app.core.values.MediaItem
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class DeleteLoop(
    continuation: Continuation<Boolean>,
    list: ArrayList<MediaItem>,
) {
    private val continuation = continuation
    private val list = list
    suspend operator fun invoke() {
        for (item in list) {
            FileUtils2.delete(item.path)
        }
        // The continuation resumes only after this 2000 ms pause, so the next step starts at least
        // two seconds after the last delete.
        delay(2000)
        continuation.resume(true)
    }
}

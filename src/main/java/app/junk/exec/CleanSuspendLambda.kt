/*
 * Suspending pass-through that hands the items, the per-item callback and the completion callback
 * to cleanInSuspend with a zero long argument.
 */
package app.junk.exec

import app.data.BiConsumer
import app.data.MediaItem2

suspend fun cleanSuspend(
    cleaner: JunkExecutor,
    items: List<MediaItem2>,
    config: BiConsumer<Int, MediaItem2?>?,
    onComplete: ((Any?) -> Unit)?
) {
    cleaner.cleanInSuspend(
        items,
        config,
        onComplete,
        0L)
}

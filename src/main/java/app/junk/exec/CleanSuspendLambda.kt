package app.junk.exec

import app.data.BiConsumer
import app.data.ListEntry

suspend fun cleanSuspend(
    cleaner: JunkExecutor,
    items: List<ListEntry>,
    config: BiConsumer,
    onComplete: (Any?) -> Unit
) {
    cleaner.cleanInSuspend(
        items,
        config,
        onComplete,
        0L)
}

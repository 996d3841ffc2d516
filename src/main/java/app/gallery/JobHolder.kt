/*
 * Wraps one history entry in a mutable field typed as Any.
 */
package app.gallery

import app.history.model.HistoryEntry

/**
 * 简单的容器，用于持有一个历史条目。
 */
class JobHolder(job: HistoryEntry) {
    var job: Any = job
}

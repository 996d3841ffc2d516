/*
 * Holds one history entry in a mutable field typed as Any.
 */
package app.gallery

import app.history.model.HistoryEntry

class RecycledItemHolder(job: HistoryEntry) {
    var job: Any = job
}

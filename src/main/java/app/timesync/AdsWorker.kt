/*
 * Constructing it only creates an AtomicBoolean in init and discards it.
 */
package app.timesync

import java.util.concurrent.atomic.AtomicBoolean

class AdsWorker {
    init {
        AtomicBoolean(false)
    }
}

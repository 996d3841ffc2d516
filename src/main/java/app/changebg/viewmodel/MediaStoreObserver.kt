/*
 * Adapts a lambda to ContentObserver, forwarding every onChange(selfChange) call delivered on the
 * given handler.
 */
package app.changebg.viewmodel

import android.database.ContentObserver
import android.os.Handler

class MediaStoreObserver(private val callback: (Boolean) -> Unit, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        callback(selfChange)
    }
}

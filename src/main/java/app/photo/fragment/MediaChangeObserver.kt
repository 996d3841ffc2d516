/*
 * Content observer that passes each change notification's self-change flag to the supplied
 * callback, delivered through the given handler.
 */
package app.photo.fragment

import android.database.ContentObserver
import android.os.Handler

class MediaChangeObserver(
    private val callback: (Boolean) -> Unit,
    handler: Handler
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        callback(selfChange)
    }
}

/*
 * Forwards each content-change notification to a function, passing the selfChange flag as its
 * argument.
 */
package app.photo.fragment

import android.database.ContentObserver
import android.os.Handler

class CallbackContentObserver(
    val callback: (Any) -> Any,
    handler: Handler?
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        callback.invoke(selfChange)
    }
}

/*
 * Wraps a Kotlin callback as a ContentObserver, passing each change's selfChange flag to it.
 */
package app.changebg.vm

import android.database.ContentObserver
import android.os.Handler

class ChangeObserver(val listener: (Boolean) -> Unit, handler: Handler?) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        listener.invoke(selfChange)
    }
}

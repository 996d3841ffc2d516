package app.auth.dialog

import app.data.Consumer2
import app.home.api.SenseCallback

/** Finishes the callback once the reported count drops to zero or below. */
class EmptyCheckConsumer<T>(
    val senseCallback: SenseCallback
) : Consumer2<T> {
    override fun accept(value: T) {
        if (value as Int <= 0) {
            senseCallback.onSenseFinished()
        }
    }
}

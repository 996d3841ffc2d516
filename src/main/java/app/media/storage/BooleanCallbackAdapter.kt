/*
 * Forwards each RxJava item to a Boolean callback; non-Boolean items throw ClassCastException.
 */
package app.media.storage

import io.reactivex.rxjava3.functions.Consumer

class BooleanCallbackAdapter<T : Any>(
    private val callback: (Boolean) -> Unit
) : Consumer<T> {

    override fun accept(t: T) {
        callback.invoke(t as Boolean)
    }
}

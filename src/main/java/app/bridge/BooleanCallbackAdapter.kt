package app.bridge

import io.reactivex.rxjava3.functions.Consumer

/**
 * Adapter from an RxJava Consumer<Boolean> to a Kotlin (Boolean) -> Unit callback
 */
class BooleanCallbackAdapter(
    @JvmField val callback: (Boolean) -> Unit
) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        callback.invoke(t)
    }
}

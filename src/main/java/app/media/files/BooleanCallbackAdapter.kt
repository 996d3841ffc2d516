/*
 * Wraps a Boolean callback as an untyped one-argument function, casting each argument to Boolean.
 */
package app.media.files

class BooleanCallbackAdapter(val callback: (Boolean) -> Unit) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // A null or non-Boolean argument makes this cast throw before the callback runs.
        callback(value as Boolean)
    }
}

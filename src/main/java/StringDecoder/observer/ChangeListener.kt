package StringDecoder.observer

import androidx.lifecycle.Observer

/** An observer of a live value that takes the value untyped. */
interface ChangeListener : Observer<Any?> {
    override fun onChanged(newValue: Any?)
}

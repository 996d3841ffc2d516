/*
 * Receives change notifications and casts each new value to a nullable Boolean.
 */
package app.ui.listener

object BooleanObserver : StringDecoder.observer.ChangeListener {
    override fun onChanged(newValue: Any?) {
        // A non-null value that is not a Boolean makes this cast throw.
        val isEnabled = newValue as Boolean?
    }
}

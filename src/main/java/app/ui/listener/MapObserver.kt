/*
 * Receives change notifications and casts each new value to a nullable map.
 */
package app.ui.listener

object MapObserver : StringDecoder.observer.ChangeListener {
    override fun onChanged(newValue: Any?) {
        val map = newValue as Map<*, *>?
    }
}

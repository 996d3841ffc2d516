/*
 * Observer that only casts each value to a nullable Map and discards it; a non-map value throws.
 */
package app.cleanup.installtime

import androidx.lifecycle.Observer

class NoOpMapListener<T> : Observer<T> {
  override fun onChanged(obj: T) {
    obj as Map<*, *>?
  }

  companion object {
    @JvmField
    val INSTANCE = NoOpMapListener<Any?>()
  }
}

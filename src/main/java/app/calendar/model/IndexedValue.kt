package app.calendar.model

import OooOOO0.ooooo000.oO0OOOO0.oOOOO.oO0OOOO0.oO0oo0O.oO0OOOO0

/**
 * index never changes; value defaults to null and can be replaced later.
 */
class IndexedValue<T>(val index: Int, var value: T? = null) : oO0OOOO0 {

    override fun oO0OOOO0(): Int = index
}

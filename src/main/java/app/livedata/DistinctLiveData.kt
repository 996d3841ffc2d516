package app.livedata

import o00oOo00.oOOoOO0O.oO0O000

// Ignores values equal to the current one.
class DistinctLiveData<T> : oO0O000<T> {

    constructor() : super()


    override fun oOoOo00O(value: T) {
        // Compares by equals() with what oOoOo0 returns; equal values are dropped.
        if (value != oOoOo0()) {
            super.oOoOo00O(value)
        }
    }

}

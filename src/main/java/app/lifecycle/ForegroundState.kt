/*
 * Holds one shared o00OoOOo_2 value created with false; getInstance builds the instance lazily on
 * its first call.
 */
package app.lifecycle

import oOoOOOo.ooOOOoO.o00OoOOo_2

class ForegroundState {
    val state = o00OoOOo_2(false)

    companion object {
        val instanceHolder = lazy { ForegroundState() }

        fun getInstance(): ForegroundState = instanceHolder.value
    }
}

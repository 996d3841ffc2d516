package lib.lifecycle

import oOoOOOo.ooOOOoO.o00OoOOo_2

/** A state value that observers follow through the host's lifecycle. */
open class ObservableState<T> : o00OoOOo_2<T>() {
    /** Sets the state (the animation controllers' name for setValue). */
    fun update(value: T?) = setValue(value)
}

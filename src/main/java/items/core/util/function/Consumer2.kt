package items.core.util.function

import oOO0oOOo.oO0OOOO0.oO0OOOO0.OooOOO0.oOoOo0

/** Accepts one value, for its side effects; it is also the shrunk Consumer that the deep-link handler reports to. */
fun interface Consumer2<in T> : oOoOo0<T> {
    override fun accept(t: T)
}

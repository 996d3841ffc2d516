// Stands in for io.reactivex.functions.Consumer under the name the shrunk build of the app gives it.
package oOO0oOOo.oO0OOOO0.oO0OOOO0.OooOOO0

interface oOoOo0<in T> {
    @Throws(Exception::class)
    fun accept(t: T)
}

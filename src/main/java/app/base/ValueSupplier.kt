/*
 * A ValueListener that also supplies a value of type T through get.
 */
package app.base

abstract class ValueSupplier<T> : ValueListener {
    abstract fun get(): T
}

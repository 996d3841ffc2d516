/*
 * A singleton no-op that returns Unit wherever a () -> Unit is needed.
 */
package app.notify.ui

internal object UnitLambda : (() -> Unit) {

    override fun invoke() = Unit
}

/*
 * A shared callback that does nothing, for any () -> Unit parameter.
 */
package app.storage.util

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}

/*
 * A shared (Float) -> Unit callback that ignores its argument.
 */
package app.settings.ui

object NoopFloatFunction : (Float) -> Unit {
    override fun invoke(p1: Float) {}
}

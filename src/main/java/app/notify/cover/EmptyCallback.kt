/*
 * Provides a shared no-argument callback whose invocation does nothing.
 */
package app.notify.cover

internal object EmptyCallback : () -> Unit {
    override fun invoke() {
        // 无操作
    }
}

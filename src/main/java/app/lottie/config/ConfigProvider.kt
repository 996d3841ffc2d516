/*
 * As an object implementing () -> Unit, it can be passed wherever a lambda callback is expected.
 */
package app.lottie.config

// No-op callback.
object ConfigProvider : () -> Unit {
    override fun invoke() {
    }
}

/*
 * Receives an error from a stream, casts it to Throwable and logs its message through the owning
 * presenter's logger.
 */
package app.settings.ui

import app.text.Strings
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer<T>(private val owner: SettingsPresenter) : Consumer<Any?> {
    override fun accept(t: Any?) {
        val error = t as Throwable
        owner.logger().error(Strings.decode(byteArrayOf(), 191) + error.message)
    }
}

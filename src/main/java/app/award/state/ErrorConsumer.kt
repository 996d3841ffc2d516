/*
 * Logs a stream failure through the view model's logger, adding the throwable's message after a
 * decoded prefix.
 */
package app.award.state

import app.text.codec.EncodedStringResolver
import reactive.core.base.functions.Consumer

class ErrorConsumer(private val viewModel: AwardViewModel) : Consumer<Any?> {
    override fun accept(o: Any?) {
        val th = o as Throwable
        AwardViewModel.getLogger(viewModel)
            .log(EncodedStringResolver.resolve(byteArrayOf(), 166) + th.message)
    }
}

/*
 * Reports a failed stream step by logging a decoded prefix plus the error message, then resets the
 * session to its defaults.
 */
package app.session.state

import app.crypto.base64.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class ErrorHandler(private val viewModel: SessionViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        viewModel.getNavigator().errorWithStack(StringDecoder.decode(ByteArray(0), 30) + throwable.message)
        viewModel.sessionState.value = viewModel.createDefaultSession()
    }
}

/*
 * Logs a throwable's message as an error through the presenter's printer.
 */
package app.award.rate.rule

import app.crypto.base64.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

/** Lambda: log error to view */
class LogErrorConsumer<T : Any>(val presenter: RatePresenter) : Consumer<T> {
    override fun accept(t: T) {
        // Items that are not Throwable throw ClassCastException here.
        presenter.view.e(StringDecoder.decode(byteArrayOf(), 24) + (t as Throwable).message)
    }
}

/*
 * Error callback for AwardViewModel: it swaps in a fresh default Options2, copies its count and
 * enabled into maxEntries and loading, and logs the throwable's message.
 */
package app.award.state

import app.award.options.Options2
import app.util.text.codec.crypt.TextCodec
import app.crypto.base64.StringDecoder
import oo0Oo.o000ooO0.o000ooO0.oOoo0o0O.oooOOO0O_2

class ErrorHandler<T>(
    val presenter: AwardViewModel
) : oooOOO0O_2<T> {

    override fun accept(e: T) {

        // The value must be a Throwable; any other type makes this cast throw ClassCastException.
        val throwable = e as Throwable
        presenter.state = Options2()
        presenter.maxEntries = presenter.getOrCreate().count
        presenter.loading.set(presenter.getOrCreate().enabled)
        presenter.message.set(TextCodec.decode(byteArrayOf(), 227) + presenter.maxEntries + "")
        presenter.log.error(StringDecoder.decode(byteArrayOf(), 180) + throwable.message)

    }

}

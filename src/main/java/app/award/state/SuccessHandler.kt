/*
 * Success callback for AwardViewModel: a non-null result becomes the presenter's state, and its
 * count and enabled are pushed into maxEntries, loading and the message text. A null result takes
 * the run branch and installs a default Options2 the same way.
 */
package app.award.state

import app.award.options.Options2
import app.crypto.base64.StringDecoder
import oo0Oo.o000ooO0.o000ooO0.oOoo0o0O.oooOOO0O_2

class SuccessHandler<T>(
    val presenter: AwardViewModel
) : oooOOO0O_2<T> {

    override fun accept(r: T) {

        r?.also {

            // A non-null value that isn't an Options2 throws ClassCastException here. After the
            // cast, it.count and it.enabled read from this same object.
            presenter.state = it as Options2?
            presenter.maxEntries = it.count
            presenter.loading.set(it.enabled)
            presenter.message.set(StringDecoder.decode(byteArrayOf(), 154) + presenter.maxEntries + "")
            return
        } ?: run {

            // No stored options: fall back to defaults
            presenter.state = Options2()
            presenter.maxEntries = presenter.getOrCreate().count
            presenter.loading.set(presenter.getOrCreate().enabled)
            presenter.message.set(StringDecoder.decode(byteArrayOf(), 33) + presenter.maxEntries + "")
            return

        }

    }

}

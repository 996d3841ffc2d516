/*
 * RxJava consumer that ignores its item, stores true under a fixed decoded MMKV key, then logs the
 * given key through the presenter's printer.
 */
package app.award.rate.rule

import app.changebg.storage.KvStore
import app.crypto.base64.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import support.text.TextDecoder

/** Lambda: sets a stored flag and logs the key */
class CacheSaveConsumer<T : Any>(
    val presenter: RatePresenter,
    val key: String
) : Consumer<T> {
    override fun accept(t: T) {
        KvStore.getInstance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 64), true)
        presenter.view.d(TextDecoder.decode(byteArrayOf(), 99) + key)
    }
}

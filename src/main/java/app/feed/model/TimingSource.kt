/*
 * Measures the gap between two clock reads, logs it after a decoded prefix and emits it once.
 */
package app.feed.model

import strings.codec.StringCodec
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

object TimingSource : ObservableOnSubscribe<Long> {
    override fun subscribe(emitter: ObservableEmitter<Long>) {
        val currentTimeMillis = System.currentTimeMillis()
        // Nothing runs between the two reads, so the value only covers the second clock call
        // itself.
        val elapsed = System.currentTimeMillis() - currentTimeMillis

        LoggerHolder.logger.log(StringCodec.decode(byteArrayOf(), 206) + elapsed)

        if (!emitter.isDisposed) {
            emitter.onNext(elapsed)
            emitter.onComplete()
        }
    }
}

/*
 * Reads a text value from the key-value store that NetworkModule supplies, under
 * NetworkModule.storageKey, and turns it into the one-shot result of an RxJava observable. Missing
 * or empty text becomes an error. Otherwise the text is converted with VideoInfo as the target
 * class, each item runs parseTagsAndDate, and the list is emitted, followed by completion and a
 * log line with its size.
 */
package app.feed.model

import app.feed.log.Logger
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import text.codec.cipher.impl.StringCipher

/**
 * Emits the item list stored under the storage key and completes, or
 * emits an error when nothing is stored or reading it fails.
 */
internal object CachedListLoader : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        try {
            val kv = NetworkModule.kvFactoryLazy.value
            val storageKey = NetworkModule.storageKey
            val text = kv[storageKey]

            if (text.isNullOrEmpty()) {
                if (!emitter.isDisposed) {
                    val throwable = NoSuchElementException(storageKey + StringCipher.decode(byteArrayOf(), 100))
                    // tryOnError returns false when the downstream can no longer take the error,
                    // so the throwable goes to the global RxJava handler instead of being lost.
                    if (!emitter.tryOnError(throwable)) RxJavaPlugins.onError(throwable)
                }
            } else {
                val items = O0000.o000ooO0.o000ooO0.o000ooO0.oO0OOoOo(text, VideoInfo::class.java)
                items?.forEach { it.parseTagsAndDate() }
                // A null conversion result still reaches subscribers as an empty list, and the
                // logged size is then 0.
                val sized = items ?: emptyList()
                if (!emitter.isDisposed) {
                    emitter.onNext(sized)
                    emitter.onComplete()
                    val logger = Logger.startup
                    // Undo the running XOR over the encoded message prefix.
                    val bs = byteArrayOf()
                    for (i in 19 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (184 xor bs[0].toInt()).toByte()
                    logger.log(String(bs, Charsets.UTF_8) + StringCipher.decode(byteArrayOf(), 33) + sized.size + "]")
                }
            }
        } catch (e: Exception) {
            // Exceptions from the store read or the conversion are routed the same way as the
            // empty case.
            if (!emitter.isDisposed && !emitter.tryOnError(e)) RxJavaPlugins.onError(e)
        }
    }
}

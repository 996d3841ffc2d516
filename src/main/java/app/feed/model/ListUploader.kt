/*
 * On subscribe, serializes the items to JSON with Gson and stores them under NetworkModule's
 * storage key, then emits the item count once and completes.
 */
package app.feed.model

import common.util.json.GsonFactory
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.plugins.RxJavaPlugins

class ListUploader<T>(val items: List<T>) : ObservableOnSubscribe<Int> {
    override fun subscribe(emitter: ObservableEmitter<Int>) {
        try {
            val store = NetworkModule.kvFactoryLazy.value
            val key = NetworkModule.storageKey
            val json = GsonFactory.get().toJson(items)
            store.put(key, json)
            if (!emitter.isDisposed) {
                emitter.onNext(items.size)
                emitter.onComplete()
            }
        } catch (e: Exception) {
            // When tryOnError reports the error was not delivered, the exception goes to the
            // global RxJavaPlugins handler instead of being dropped.
            if (!emitter.isDisposed && !emitter.tryOnError(e)) {
                RxJavaPlugins.onError(e)
            }
        }
    }
}

/*
 * Wraps a route lookup in an Observable that emits either one Fragment then completion, or one
 * error, per subscription. Each subscriber gets its own emitter, handed to the observer as its
 * Disposable before the lookup runs synchronously on the subscribing thread, so disposing inside
 * onSubscribe suppresses every emission.
 */
package app.fragment.route

import androidx.fragment.app.Fragment
import app.router.RouterHolder
import io.reactivex.rxjava3.android.MainThreadDisposable as BaseDisposable
import io.reactivex.rxjava3.core.Observer as BaseDustTextBinding
import io.reactivex.rxjava3.core.Observable as FragmentTask
import support.text.StringDecoder

class RouteFragmentObservable(val path: String) : FragmentTask<Fragment>() {
    override fun subscribeActual(observer: BaseDustTextBinding<in Fragment>) {
        val emitter = RouteFragmentEmitter(observer)
        observer.onSubscribe(emitter)
        emitter.run()
    }

    inner class RouteFragmentEmitter(val observer: BaseDustTextBinding<in Fragment>) : BaseDisposable(), Runnable {
        override fun run() {
            // Resolve the route and emit the fragment, or an error when the route gives none
            val component = RouterHolder.componentProvider.build(path)
            // A null result or one that is not a Fragment takes the error branch.
            val fragment = component.navigation() as? Fragment
            if (fragment == null) {
                if (!isDisposed) {
                    observer.onError(NullPointerException(StringDecoder.decode(byteArrayOf(), 145) + path + ')'))
                }
            } else {
                if (!isDisposed) {
                    observer.onNext(fragment)
                    observer.onComplete()
                }
            }
        }

        /**
         * Disposal only sets the flag checked before each emission; nothing else needs releasing.
         */
        override fun onDispose() = Unit

    }
}

/*
 * Emits one Fragment resolved from a route path through ARouter and then completes. If the route
 * yields no Fragment, it signals a NullPointerException instead. Resolution runs synchronously on
 * the subscribing thread during subscription.
 */
package app.page.observable

import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import androidx.fragment.app.Fragment

class PageObservable(@JvmField val routePath: String) : Observable<Fragment>() {
    public override fun subscribeActual(observer: Observer<in Fragment>) {
        val disposable = PageSubscription(observer)
        // The disposable is handed over before navigation runs, so an observer that disposes
        // inside onSubscribe receives no events.
        observer.onSubscribe(disposable)
        disposable.run()
    }

    inner class PageSubscription(@JvmField val observer: Observer<in Fragment>) : MainThreadDisposable(), Runnable {
        public override fun onDispose() {/* NOOP */}
        override fun run() {
            val fragment = ARouter.getInstance().build(routePath).navigation()
            // A null result, or a result of any other type, takes the error branch.
            if (fragment !== null && fragment is Fragment) {
                if (!isDisposed) {
                    observer.onNext(fragment)
                    observer.onComplete()
                }
            } else {
                if (!isDisposed) {
                    observer.onError(NullPointerException(
                            "${o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 33)}$routePath)"))
                }
            }
        }
    }


}

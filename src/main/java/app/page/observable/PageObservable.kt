package app.page.observable

import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import app.dispatch.o0Ooo0O_2

class PageObservable(@JvmField val routePath: String) : Observable<o0Ooo0O_2>() {
    public override fun subscribeActual(observer: Observer<in o0Ooo0O_2>) {
        val disposable = PageSubscription(observer)
        observer.onSubscribe(disposable)
        disposable.run()
    }

    inner class PageSubscription(@JvmField val observer: Observer<in o0Ooo0O_2>) : MainThreadDisposable(), Runnable {
        public override fun onDispose() {/* NOOP */}
        override fun run() {
            val fragment = ARouter.getInstance().build(routePath).navigation()
            if (fragment !== null && fragment is o0Ooo0O_2) {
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

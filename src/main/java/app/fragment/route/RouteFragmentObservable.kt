package app.fragment.route

import androidx.fragment.app.Fragment
import app.navigation.router.launcher.RouterHolder
import reactive.core.base.dispose.BaseDisposable
import reactive.core.base.stream.BaseDustTextBinding
import reactive.core.base.stream.FragmentTask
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
            val component = RouterHolder.ComponentProvider.instance().build(path)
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

        override fun onDispose() = Unit

    }
}

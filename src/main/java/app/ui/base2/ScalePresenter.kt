package app.ui.base2

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class ScalePresenter : o00oOo00.oOOoOO0O.oo0Oo000() {

    @JvmField
    val presenters = oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0oo0O.oO0OOOO0()
    @JvmField
    val callbacks = o00oOo00.oOOoOO0O.oO0O000<Event>()


    public override fun OooOOO0() {
        Log.i(javaClass.simpleName, o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 34))
        presenters.oO0oo0O()
    }

    // onError is accepted but not used by the launched coroutine
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: (Throwable) -> Unit = {},
        block: suspend CoroutineScope.() -> Unit,
    ) {
        o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o0OOoO(this).launch(context) {
            block()
        }
    }

    fun setListener(listener: oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0oo0O.oOOOO) {
        presenters.oOOOO(listener)
    }

    /** Keeps an Rx subscription until the view model is cleared (the view models' addDisposable). */
    fun addDisposable(disposable: io.reactivex.rxjava3.disposables.Disposable) {
        setListener { disposable.dispose() }
    }

    /** The same for an RxJava 2 subscription (KvLite's Rx chains). */
    fun addDisposable(disposable: io.reactivex.disposables.Disposable) {
        setListener { disposable.dispose() }
    }


}

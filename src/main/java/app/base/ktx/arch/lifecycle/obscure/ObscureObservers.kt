package app.base.ktx.arch.lifecycle.obscure

import androidx.lifecycle.Lifecycle
import com.drakeet.purewriter.ObscureDefaultLifecycleObserver
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper

/** Adds [observer] to this lifecycle through its wrapper. */
fun Lifecycle.addObscureObserver(observer: ObscureDefaultLifecycleObserver) {
    addObserver(ObscureDefaultLifecycleObserverWrapper(observer))
}

/*
 * Base view model whose AdError2 is created lazily. On first access it is wrapped in a disposing
 * closer and handed to ooOO0 under "mvvm.RxLifecycle".
 */
package app.mvvm.lifecycle

import android.app.Application
import app.base.AppComponentHolder
import app.resource.state.AdError2
import o00oOo00.oOOoOO0O.oo0Oo000

abstract class BaseViewModel:oo0Oo000() {
    val rxLifecycle = lazy {
        AdError2().also { rxLifecycleDelegate ->
            ooOO0("mvvm.RxLifecycle", RxLifecycleCloser(rxLifecycleDelegate))
        }
    }

    val application: Application get() = AppComponentHolder.baseAppComponent.application
}

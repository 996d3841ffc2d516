/*
 * Observes adLoaded, and each time it turns true it calls o00oOo00 with the activity's runner, if
 * one is set. It then launches AdLoadingCoroutine in the activity's lifecycleScope, so that work
 * is cancelled when the lifecycle ends.
 */
package app.scenes.adloading

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.scenes2.ScenesActivity
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class LoadingStateObserver<T>(
    val viewModel: ScenesActivity,
    val continuation: Continuation<Any?>
) : Observer<T> {

    override fun onChanged(adLoaded: T) {
        // A non-Boolean value throws ClassCastException, and false is ignored.
        if (!(adLoaded as Boolean)) return
        viewModel.runner?.let { addr ->
            ScenesActivity.viewModelOf(viewModel).adLoaded.o00oOo00(addr)
        }
        viewModel.lifecycleScope.launch {
            AdLoadingCoroutine(this@LoadingStateObserver)
        }
    }
}

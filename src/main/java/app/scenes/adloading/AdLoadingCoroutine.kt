/*
 * Waits one second, then uses the activity's taskExecutor to ask the scenes view model to show an
 * ad. The ad callback calls oOoOo00O(false) on adLoaded and may then resume the waiting
 * continuation.
 */
package app.scenes.adloading

import app.data.Consumer2
import app.scenes2.ScenesActivity
import kotlinx.coroutines.delay

internal suspend fun AdLoadingCoroutine(observer: LoadingStateObserver<*>) {
    delay(1000L)
    val handler = observer.viewModel.taskExecutor
    handler.execute(Runnable {
        val vm = ScenesActivity.viewModelOf(observer.viewModel)
        vm.showAd(observer.viewModel, Consumer2<Boolean> {
            ScenesActivity.viewModelOf(observer.viewModel).adLoaded.oOoOo00O(false)
            // Resume only if a result was stored while loading was in progress
            if (observer.viewModel.ready) {
                // The resumed value is the backEnabled flag that ContinuationResumer stored
                // alongside ready.
                observer.continuation.resumeWith(Result.success(observer.viewModel.backEnabled))
            }
        })
    })
}

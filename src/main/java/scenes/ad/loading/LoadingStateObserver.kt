/*
 * Watches the ad-loaded LiveData. On a true value it detaches the activity's stored loading
 * observer, waits one second in the activity's lifecycle scope, then posts a scene download to the
 * view model's task queue. When the download reports back, it clears the loaded flag and resumes
 * the waiting continuation if a result was parked.
 */
package scenes.ad.loading

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.base.work.TaskQueue
import app.core.values.ValueConsumer
import app.scenes.ScenesActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 广告加载状态监听处理
 */
internal class LoadingStateObserver<T>(val container:ScenesActivity, val continuation:Continuation<Any?>): Observer<Any?> {


    /**
     * Called when the data is changed.
     *
     * @param loaded The new data
     */
    override fun onChanged(loaded:Any?) {
        // False values are ignored, and a null or non-Boolean value throws here.
        if (loaded as Boolean) {
            val loadingState:Observer<in Boolean>? = container.loadingState
            loadingState?.let {
                ScenesActivity.getViewModel(container).adLoadedLiveData.removeObserver(it)
            }
            container.lifecycleScope.launch {
                // If the activity's lifecycle scope is cancelled during this delay, the download
                // is never posted.
                delay(1000)
                (container.viewModel.value as TaskQueue).post(Runnable {
                    ScenesActivity.getViewModel(
                        container
                    ).downloadScene(container, object : ValueConsumer {
                        override fun accept(t:Any?) {
                            // Clearing the flag first makes later LoadingResultConsumer calls
                            // resume directly instead of parking their result.
                            ScenesActivity.getViewModel(container).adLoadedLiveData.value = false
                            // animating is set true by LoadingResultConsumer when it parks a
                            // result. While it is false, the continuation is left for that
                            // consumer to resume.
                            if (container.animating) {
                                continuation.resumeWith(Result.success(container.active))
                            }
                        }
                    })
                })
            }
        }
    }
}

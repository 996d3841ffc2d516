/*
 * Bridges ad status callbacks into a suspended coroutine: a click or close resumes the
 * continuation with true, and a show hides the host's ad container view.
 */
package app.ad.countdown.flow

import android.view.View
import app.ad.countdown.view.AdViewContainer
import app.core.values.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.Result
import kotlin.coroutines.Continuation

class AdStatusListener2<T>(
    private val host: ViewHost,
    private val continuation: Continuation<Boolean>,
) : ValueConsumer {
    override fun accept(value: Any?) {
        // A null or any other status is ignored and leaves the continuation suspended.
        when (value as AdStatus?) {
            AdStatus.CLICK -> continuation.resumeWith(Result.success(true))
            AdStatus.CLOSE -> continuation.resumeWith(Result.success(true))
            AdStatus.SHOW -> (host.outer.holder() as AdViewContainer).view.visibility =
                View.GONE

            else -> Unit
        }
    }
}

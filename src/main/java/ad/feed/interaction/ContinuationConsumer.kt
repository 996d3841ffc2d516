/*
 * Bridges a callback to a suspended coroutine: accept resumes the held continuation successfully
 * with the delivered tagged list of ad configs.
 */
package ad.feed.interaction

import ads.display.model.AdConfig
import app.data.Consumer2
import app.data.Tagged
import kotlin.coroutines.Continuation

internal class ContinuationConsumer<T>(
    private val continuation: Continuation<Tagged<List<AdConfig>>>
) : Consumer2<Tagged<List<AdConfig>>> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(result: Tagged<List<AdConfig>>) {
        continuation.resumeWith(Result.success(result as Tagged<List<AdConfig>>))
    }
}

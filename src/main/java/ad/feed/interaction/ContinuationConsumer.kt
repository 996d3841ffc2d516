package ad.feed.interaction

import ads.display.model.AdConfig
import app.data.Consumer2
import app.data.Tagged
import kotlin.coroutines.Continuation

internal class ContinuationConsumer<T>(
    private val continuation: Continuation<Tagged<List<AdConfig>>>
) : Consumer2 {
    @Suppress("UNCHECKED_CAST")
    override fun accept(result: Any?) {
        continuation.resumeWith(Result.success(result as Tagged<List<AdConfig>>))
    }
}

package ad.feed.interaction

import app.data.Consumer2
import app.data.Tagged
import ads.display.model.AdConfig
import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * Resumes the given continuation with the result handed to [accept].
 */
class ContinuationResumer<T>(
    private val continuation: Continuation<Tagged<List<AdConfig?>?>>,
) : Consumer2<Any> {
    override fun accept(value: Any?) {
        val tagged = value as Tagged<List<AdConfig?>?>
        continuation.resumeWith(Result.success(tagged))
    }
}

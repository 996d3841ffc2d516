/*
 * Resumes a suspended coroutine with the first value it accepts, cast without a check to a result
 * holding content items.
 */
package app.dp.click

import app.core.values.Result2
import app.core.values.ValueConsumer
import app.ui.transition.model.ContentItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumingConsumer<T>(private val continuation: Continuation<Result2<List<ContentItem>>>) :
    ValueConsumer<T> {

    override fun accept(value: T) =
        continuation.resume(value as Result2<List<ContentItem>>)
}

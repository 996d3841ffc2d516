/*
 * Turns a callback-style value consumer into a coroutine resume: the received value is cast to
 * Boolean, logged with a decoded tag and message, then resumes the held continuation.
 */
package app.envelopetest.listeners

import app.core.values.ValueConsumer
import app.feature.permission.LogUtil
import app.crypto.base64.StringDecoder
import kotlin.Result
import kotlin.coroutines.Continuation

class BooleanResumer<T : Any>(val continuation: Continuation<Boolean>) : ValueConsumer<Any> {
    override fun accept(value: Any?) {
        // A null or non-Boolean value throws here, before logging, so the continuation is not
        // resumed.
        val result = value as Boolean
        LogUtil.log(
            StringDecoder.decode(byteArrayOf(), 207),
            StringDecoder.decode(byteArrayOf(), 251) + result
        )
        continuation.resumeWith(Result.success(result))
    }
}

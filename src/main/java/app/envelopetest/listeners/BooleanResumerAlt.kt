/*
 * Casts each received value to Boolean, logs it after a decoded prefix, and resumes the stored
 * continuation with it as a successful result.
 */
package app.envelopetest.listeners

import app.core.values.ValueConsumer
import app.feature.permission.LogUtil
import app.crypto.base64.StringDecoder
import kotlin.Result
import kotlin.coroutines.Continuation

class BooleanResumerAlt<T : Any>(val continuation: Continuation<Boolean>) : ValueConsumer<Any> {
    override fun accept(value: Any?) {
        // The cast throws on null or non-Boolean input, leaving the suspended caller waiting.
        val result = value as Boolean
        LogUtil.log(
            StringDecoder.decode(byteArrayOf(), 192),
            StringDecoder.decode(byteArrayOf(), 167) + result
        )
        continuation.resumeWith(Result.success(result))
    }
}

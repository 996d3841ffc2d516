/*
 * Stores a retry count and an enabled flag on top of Timestamp's state.
 */
package app.clock.model

import app.storage.expiry.Timestamp
import app.util.bytes2.StringHelper
import app.crypto.base64.StringDecoder

class RetrySettings(
    @JvmField var retryCount: Int = 50,
    @JvmField var enabled: Boolean = true
) : Timestamp() {

    /**
     * After the parent's touch runs, the count goes back to its default of 50.
     */
    override fun touch() {
        super.touch()
        retryCount = 50
    }

    /**
     * Only retryCount and enabled are compared; inherited Timestamp state is ignored here and in
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is RetrySettings)) {
            return false
        }
        val that = other as RetrySettings
        return if (retryCount == that.retryCount && enabled == that.enabled) {
            true
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // With retryCount 50 and enabled true this gives 50*31+1 = 1551.
        return (retryCount * 31) + if (enabled) 1 else 0
    }

    override fun toString(): String {
        val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 48)).append(retryCount).append(StringDecoder.decode(byteArrayOf(), 77)).append(enabled)
        return StringHelper.appendDecoded(byteArrayOf(64), 105, builder)
    }
}

package app.util.log

import app.log3.LogManager
import app.crypto.base64.StringDecoder

object LogHelper {

    // Tagged logger shared by this helper.
    @JvmField
    val logger: LogManager.TaggedLogger = LogManager.getLogger(
        StringDecoder.decode(byteArrayOf(), 220)
    )

    // Log a space-separated pair of values.
    @JvmStatic
    fun logPair(first: String, second: String) {
        logger.info("$first $second")
    }
}

/*
 * Sends messages to two outputs: log joins the tag and the message into one line for a TagLog, and
 * logWarning passes them straight to Android's Log.w.
 */
package app.logging2

import android.util.Log
import app.base.log.TagLog
import app.crypto.base64.StringDecoder

object Logger {
    private val logger = TagLog.create(StringDecoder.decode(byteArrayOf(), 113))

    fun log(tag: String, message: String) {
        logger.print("$tag $message")
    }

    fun logWarning(tag: String, message: String) {
        Log.w(tag, message)
    }
}

/*
 * Formats each message as the record id, a comma and the value, then hands it to the shared
 * AndroidLogger with Android priority 3, 4, 5 or 6 for debug, info, warn and error. Debug and warn
 * take their tag from RootDirProvider and AdSourceName, while info and error use the overridable
 * tag.
 */
package app.log2

import ad.loader.core.AdSourceName
import app.files.RootDirProvider
import support.text.TextDecoder

open class Logger {
    val defaultTag: String = TextDecoder.decode(byteArrayOf(), 199)

    // Subclasses supply the tag; the base class has none.
    open val tag: String
        get() = throw NullPointerException()

    fun debug(recordId: String, value: String, error: Throwable? = null) {
        val log = AndroidLogger.instance
        val filePath = RootDirProvider.rootDir
        // For recordId "r1" and value "ok" this yields "r1,ok".
        val message = "$recordId," + value
        log.log(3, filePath, message, null)
    }

    fun warn(categoryId: String, value: String, error: Throwable? = null) {
        val log = AndroidLogger.instance
        val sourceName = AdSourceName.sourceName
        val message = "$categoryId," + value
        log.log(5, sourceName, message, null)
    }

    fun info(recordId: String, value: String, error: Throwable? = null) {
        val log = AndroidLogger.instance
        // Reads the overridden tag; on a plain Logger this getter throws NullPointerException
        // before anything is logged.
        val tag = tag
        val message = "$recordId," + value
        log.log(4, tag, message, null)
    }

    fun error(recordId: String, value: String, error: Throwable? = null) {
        AndroidLogger.instance.log(6, tag, "$recordId," + value, null)
    }

    companion object {
        /** Writes an info line through [logger] (a [Logger], or any other under its class name). */
        @JvmStatic
        fun info(logger: Any, recordId: String, value: String) {
            // Objects that are not a Logger go straight to android.util.Log, bypassing
            // AndroidLogger and its enabled flag.
            if (logger is Logger) logger.info(recordId, value) else android.util.Log.i(logger.javaClass.simpleName, "$recordId,$value")
        }
    }
}

package app.api.core.log

import android.util.Log

/** Writes an info line through the logger that it is handed ([app.log2.Logger], or any other under its class name). */
object Logger {
    @JvmStatic
    fun info(logger: Any, recordId: String, message: String) {
        if (logger is app.log2.Logger) logger.info(recordId, message) else Log.i(logger.javaClass.simpleName, "$recordId,$message")
    }
}

package app.ads.logging

import android.util.Log

open class LogHelper {
    @JvmField
    var tag: String = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 32)

    // Subclasses supply the log tag
    open fun getTag(): String {
        throw NullPointerException()
    }

    open fun info(source: String, message: String, t: Throwable? = null) {
        AdLogger.instance.log(Log.INFO, getTag(), "$source,$message")
    }

    open fun error(source: String, message: String, t: Throwable? = null) {
        AdLogger.instance.log(Log.ERROR, getTag(), "$source,$message")
    }

    open fun debug(source: String, message: String, t: Throwable? = null) {
        AdLogger.instance.log(Log.DEBUG, getTag(), "$source,$message")
    }

    open fun warn(source: String, message: String, t: Throwable? = null) {
        AdLogger.instance.log(Log.WARN, getTag(), "$source,$message")
    }

    /** The short form: logs at info level. */
    fun log(keyword: String, data: String) = info(keyword, data)

    companion object {
        /** Reports through [helper] at info level. */
        @JvmStatic
        fun report(helper: LogHelper, source: String, message: String) = helper.info(source, message)

        /** Logs at info level through [helper]; the last two arguments are not used. */
        @JvmStatic
        fun log(helper: LogHelper, source: String, message: String, t: Throwable? = null, mask: Int = 0, marker: Any? = null) =
            helper.info(source, message, t)
    }
}

/** Logs through [helper] at info level. */
fun log(helper: LogHelper, source: String, message: String) = helper.info(source, message)

package app.ads.logging

import android.util.Log
import app.ad.view.event.AdDefaults
import app.media.files.StorageKey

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
        AdLogger.instance.log(Log.DEBUG, StorageKey.TAG, "$source,$message")
    }

    open fun warn(source: String, message: String, t: Throwable? = null) {
        AdLogger.instance.log(Log.WARN, AdDefaults.TAG, "$source,$message")
    }
}

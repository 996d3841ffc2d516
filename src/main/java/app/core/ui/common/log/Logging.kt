package app.core.ui.common.log

import android.util.Log

/** Logs an info line under the receiver's class name. */
fun Any.info(name: String, message: String) {
    Log.i(javaClass.simpleName, "$name,$message")
}

/** Logs an error line under the receiver's class name. */
fun Any.error(name: String, message: String, error: Throwable? = null) {
    Log.e(javaClass.simpleName, "$name,$message", error)
}

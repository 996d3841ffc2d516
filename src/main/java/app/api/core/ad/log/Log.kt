package app.api.core.ad.log

import android.util.Log

/** Logs an info line under [tag], naming the receiver that logs it. */
fun Any.info(tag: String, message: String) {
    Log.i(tag, javaClass.simpleName + ": " + message)
}

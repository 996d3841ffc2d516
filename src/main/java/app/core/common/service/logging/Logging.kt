package app.core.common.service.logging

import android.util.Log
import app.core.common.service.news.NewsLogger

/** Logs a line of the news service. */
fun NewsLogger.log(name: String, message: String) {
    Log.i(NewsLogger.TAG, "$name,$message")
}

package app.ad.log

import android.util.Log
import app.ads.logging.AdLogger
import app.ads.logging.LogHelper

/** Logs a message of the ad layer under the keyword, at info level, the keyword as its tag. */
fun LogHelper.Companion.logMessage(keyword: String, message: String) = AdLogger.instance.log(Log.INFO, keyword, message)

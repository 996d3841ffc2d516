package app.ad.log

import app.ads.logging.LogHelper

/** Logs a message of the ad layer under the keyword, through the helper's info line. */
fun LogHelper.logMessage(keyword: String, message: String) = info(keyword, message)

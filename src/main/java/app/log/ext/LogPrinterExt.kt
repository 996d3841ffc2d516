package app.log.ext

import android.util.Log
import app.log.printer.LogPrinter

/** Prints [message] under [tag] at info level. */
fun LogPrinter.printLog(tag: String, message: String) = printer.print(Log.INFO, tag, message, null)

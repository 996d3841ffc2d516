package com.common.lib.util.log.core

import android.util.Log

/** Logs lines under a tag, to android.util.Log. */
object Logger {
    @JvmStatic
    fun withTag(tag: String): Printer = Printer(tag)

    class Printer(private val tag: String) {
        fun info(message: String) {
            Log.i(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }
    }
}

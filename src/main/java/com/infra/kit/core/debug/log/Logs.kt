package com.infra.kit.core.debug.log

import android.util.Log

/** Tagged logs: Logs.tag(name) gives a printer whose lines go to the Android log under that tag. */
object Logs {

    @JvmStatic
    fun tag(tag: String): Printer = Printer(tag)

    class Printer(private val tag: String) {
        fun v(message: String) {
            Log.v(tag, message)
        }

        fun d(message: String) {
            Log.d(tag, message)
        }

        fun i(message: String) {
            Log.i(tag, message)
        }

        fun e(message: String) {
            Log.e(tag, message)
        }
    }
}

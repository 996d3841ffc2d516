/*
 * Exposes one tagged LogFactory logger. log joins str and message with a space, so log("A", "b")
 * writes "A b".
 */
package app.log

import app.base.core.util.common.log.LogFactory
import oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0

object LogHelper {
    @JvmField
    val logger: LogFactory.TagLogger = LogFactory.create(o000ooO0.o000ooO0(byteArrayOf(), 186))

    @JvmStatic
    fun log(str: String, message: String) {
        logger.log("$str $message")
    }
}

/*
 * Joins two strings with a space and passes the result to one shared Reporter.
 */
package app.log3

import app.log.Reporter

object AppLog {
    val logger: Reporter = Reporter.get(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 20))

    @JvmStatic
    fun log(s: String, s2: String) {
        logger.report("$s $s2")
    }
}

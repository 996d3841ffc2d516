package app.log3

import app.lib.logging.api.core.logger.Logger

object AppLog {
    val logger: Logger.Reporter = Logger.create(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 20))

    @JvmStatic
    fun log(s: String, s2: String) {
        logger.report("$s $s2")
    }
}

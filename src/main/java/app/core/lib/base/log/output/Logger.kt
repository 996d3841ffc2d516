package app.core.lib.base.log.output

import app.log.Reporter

/** Hands out the reporter of a tag. */
object Logger {
    @JvmStatic
    fun reporter(tag: String): Reporter = Reporter.get(tag)
}

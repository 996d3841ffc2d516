package com.tz.gg.appproxy.props

import java.util.concurrent.atomic.AtomicInteger

/**
 * How many times the app has started, as the debug console's launch row shows it. The code that counts the starts is
 * not in the first commit, so the count stays 0.
 */
object StartupStats {
    private val starts = AtomicInteger()

    @JvmStatic
    fun count(): Int = starts.get()
}

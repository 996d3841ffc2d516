package com.tz.gg.appproxy.safe

import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's safety control: its state and the parameters of its last check, as the debug console shows them. The
 * code that runs the check is not in the first commit, so the state stays 0 and there are no parameters.
 */
object SafeCtrManager {
    @JvmField
    val state = AtomicInteger()

    @Volatile
    @JvmStatic
    var params: Params? = null

    /** The outcome of one check: whether the start is allowed, the check's status, and whether a danger was found. */
    class Params(val startLR: Boolean, val checkStatus: Int, val danger: Boolean)
}

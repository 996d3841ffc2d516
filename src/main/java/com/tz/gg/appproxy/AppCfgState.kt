/*
 * Holds a state code in an AtomicInteger, starting at -1, and answers failure, success and running
 * by passing the current value to the matching FeatureSwitch checks.
 */
package com.tz.gg.appproxy

import app.provider2.FeatureSwitch
import java.util.concurrent.atomic.AtomicInteger

class AppCfgState(private val stateChecker: FeatureSwitch) : AtomicInteger(-1) {

    fun isFailure(): Boolean {
        return stateChecker.checkBlocked(get())
    }

    fun isSuccess(): Boolean {
        // Read once so both checks see the same value, even if another thread changes it in
        // between.
        val value = get()
        return stateChecker.checkSupported(value) || stateChecker.checkAllowed(value)
    }

    fun isRunning(): Boolean {
        return stateChecker.checkEnabled(get())
    }

    override fun toByte(): Byte = get().toByte()

    override fun toChar(): Char = get().toChar()

    override fun toShort(): Short = get().toShort()
}

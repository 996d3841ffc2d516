/*
 * Forwards log calls to the sink held in the inherited value, dropping them while disabled or when
 * no sink is set.
 */
package app.ads.logging

import app.data.remote.ValueHolder

class AdLogger : ValueHolder<AdLogSink>(), AdLogSink {

    var enabled: Boolean = true

    companion object {
        /**
         * Built once, on the first read of instance.
         */
        private val lazyInstance = lazy { AdLogger() }
        val instance: AdLogger get() = lazyInstance.value
    }

    override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
        if (!enabled) return
        value?.log(level, tag, message, throwable)
    }
}

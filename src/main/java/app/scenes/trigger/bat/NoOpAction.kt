/*
 * Factory behind BatEnv's two lazy AdLogger values. Index 0 builds the Bat logger and index 1
 * builds the Pc logger, each from its interval config, its key set and a named AdError2 logger.
 */
package app.scenes.trigger.bat

import app.cache.kvlite.log.AdError2
import app.crypto.base64.Base64KeyDecoder
import app.feed.api.callback.AdLogger
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 0 and implements () -> AdLogger, so an instance can be passed straight
 * to kotlin.lazy.
 */
internal class NoOpAction(val index: Int) : Lambda<AdLogger>(0), () -> AdLogger {
    companion object {
        val first = NoOpAction(0)
        val second = NoOpAction(1)
    }

    override fun invoke(): AdLogger {
        if (index == 0) {
            val intervalConfig = BatEnv.BatIntervalConfig()
            val keys = BatEnv.BatKeys()
            val logger = AdError2.forName(Base64KeyDecoder.decryptBase64(byteArrayOf(), 56))
            return AdLogger(intervalConfig, keys, logger)
        } else {
            // Only indexes 0 and 1 are valid; any other index makes invoke throw
            // NullPointerException.
            if (index != 1) {
                throw NullPointerException()
            }
            val intervalConfig = BatEnv.PcIntervalConfig()
            val keys = BatEnv.BatKeys2()
            val tag = Base64KeyDecoder.decryptBase64(byteArrayOf(), 113)
            val logger = AdError2.forName(tag)
            return AdLogger(intervalConfig, keys, logger)
        }
    }
}

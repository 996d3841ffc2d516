/*
 * Writes ad log lines to a LogManager logger, choosing the call from the Android priority level.
 * Each message is the tag, a decoded string and the message joined together. Verbose lines go
 * straight to xlog under LogManager's read lock, using the logger's own tag. Error lines with a
 * throwable pass tag and message separately so the stack is logged too. Unknown levels fall back
 * to info.
 */
package logging.xlog

import app.ads.logging.AdLogSink
import app.crypto.base64.Base64KeyDecoder
import app.log3.LogManager
import app.util.bytes2.StringHelper
import com.tencent.mars.xlog.Log
import app.text.Strings

class XlogPrinter : AdLogSink {

    /**
     * Created on first use, so the logger is looked up only when something is first logged.
     */
    val logger by lazy {
        LogManager.getLogger(Strings.decode(byteArrayOf(), 182))
    }

    // Priorities as in android.util.Log (VERBOSE = 2 ... ERROR = 6)
    override fun log(level: Int, tag: String, msg: String, tr: Throwable?) {
        when (level) {
            2 -> {
                val target = logger
                val message = StringHelper.builder(tag)
                    .append(Base64KeyDecoder.decode(byteArrayOf(), 243)).append(msg).toString()
                // The read lock is released in finally, so a throw from Log.v cannot leave it
                // held.
                val lock = LogManager.lock
                lock.readLock().lock()
                try {
                    Log.v(target.tag, message)
                } finally {
                    lock.readLock().unlock()
                }
            }
            3 -> logger.debug(StringHelper.builder(tag).append(Base64KeyDecoder.decode(byteArrayOf(), 115)).append(msg).toString())
            4 -> logger.info(StringHelper.builder(tag).append(Strings.decode(byteArrayOf(), 71)).append(msg).toString())
            5 -> logger.warn(StringHelper.builder(tag).append(Strings.decode(byteArrayOf(), 161)).append(msg).toString())
            6 -> {
                // Only level 6 uses the throwable; at every other level it is dropped.
                if (tr == null) {
                    logger.error(StringHelper.builder(tag).append(Base64KeyDecoder.decode(byteArrayOf(), 130)).append(msg).toString())
                } else {
                    logger.errorWithStack(tr, Strings.decode(byteArrayOf(), 66), tag, msg)
                }
            }
            else -> logger.info(StringHelper.builder(tag).append(Base64KeyDecoder.decode(byteArrayOf(), 190)).append(msg).toString())
        }
    }
}

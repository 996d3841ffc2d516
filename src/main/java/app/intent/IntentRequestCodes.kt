/*
 * Hands out request codes from a lazily seeded shared counter, writing each code into an Intent
 * extra and returning the same string to the caller.
 */
package app.intent

import android.content.Intent
import app.crypto.base64.Base64KeyDecoder
import app.log3.LogManager
import app.text.Strings
import java.util.HashSet
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

object IntentRequestCodes {

    private const val CAPACITY_LIMIT = 10

    private val recentIds = LinkedList<String>()

    private val pendingIds = HashSet<String>(32)

    /**
     * Seeded on first use with the current time modulo 65535, so the start lies in 0..65534; a
     * remainder of 1200 makes the first code "1201".
     */
    private val counter by lazy {
        AtomicInteger((System.currentTimeMillis() % 65535).toInt())
    }

    init {
        Base64KeyDecoder.decryptBase64(byteArrayOf(), 66)
        Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 78)
    }

    val logger get() = LogManager.getLogger(Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 134))

    fun attachRequestCode(intent: Intent): String {

        // incrementAndGet gives concurrent callers distinct values.
        return counter.incrementAndGet().toString().also {
            intent.putExtra(Base64KeyDecoder.decryptBase64(byteArrayOf(), 209), it)
        }
    }

}

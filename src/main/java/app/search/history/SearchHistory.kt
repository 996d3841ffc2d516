package app.search.history

import android.content.Intent
import app.logging.Logger
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Stores recent search queries.
 * Keeps a de-duplicated, size-limited history of user searches in memory.
 */
object SearchHistory {

    private val requestCounter = lazy { AtomicInteger((System.currentTimeMillis() % 65535).toInt()) }

    private const val MAX_HISTORY = 10

    private val historySet = HashSet<String>(32)

    private val history = LinkedList<String>()

    init {
        // Decoded on class load; the results are not kept.
        StringDecoder.decode(byteArrayOf(), 156)
        StringDecoder.decode(byteArrayOf(), 89)
    }

    /** Generates a unique request id and attaches it to the provided intent. */
    fun nextRequestId(intent: Intent): String {
        val requestNo = requestCounter.value.incrementAndGet().toString()
        intent.putExtra(StringDecoder.decode(byteArrayOf(), 127), requestNo)
        return requestNo
    }

    /**
     * Reads the query from [intent], adds it to history if it's not a duplicate,
     * and trims the oldest entries when the cap is exceeded.
     * @return the query string ("" if it is already in history)
     */
    fun recordQuery(intent: Intent): String {
        val query = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 166)) ?: ""
        if (query.isEmpty()) {
            return EncodedStringResolver.resolve(byteArrayOf(), 76)
        }
        val firstSearch = query.isNotEmpty() && !historySet.contains(query)
        Logger.tag(StringDecoder.decode(byteArrayOf(), 210))
            .log(EncodedStringResolver.resolve(byteArrayOf(), 99) + firstSearch +
                    EncodedStringResolver.resolve(byteArrayOf(), 244) + query)
        if (!firstSearch) {
            return ""
        }

        if (query.isNotEmpty()) {
            synchronized(historySet) {
                history.addFirst(query)
                historySet.add(query)
            }
            Logger.tag(StringDecoder.decode(byteArrayOf(), 210))
                .log(StringDecoder.decode(byteArrayOf(), 36) + query)

            if (history.size > MAX_HISTORY) {
                synchronized(historySet) {
                    while (history.size > MAX_HISTORY) {
                        history.pollLast()?.let { historySet.remove(it) }
                    }
                }
            }
        }
        return query
    }
}

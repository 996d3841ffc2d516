package app.shell.traffic

import app.chat.model.NameKey
import kotlin.math.roundToInt

/**
 * Reads the output of a ping of [ShellExecutor]: the round-trip summary line ("min/avg/max/mdev = a/b/c/d ms")
 * gives the fastest time (firstIndex) and the average (secondIndex), in milliseconds; both stay -1 without it.
 */
object ResponseParser {
    private val summary = Regex("=\\s*([0-9.]+)/([0-9.]+)/([0-9.]+)")

    @JvmStatic
    fun parseRange(host: String, output: String): NameKey {
        val result = NameKey(host, output)
        val match = summary.find(output) ?: return result
        result.firstIndex = match.groupValues[1].toFloat().roundToInt()
        result.secondIndex = match.groupValues[2].toFloat().roundToInt()
        return result
    }
}

package app.ui.text

import app.util.strings.crypto.keyed.Base64Decryptor
import kotlin.math.ceil

object DayUtils {

    init {
        Base64Decryptor.decrypt(byteArrayOf(), 13)
        Base64Decryptor.decrypt(byteArrayOf(), 249)
        Base64Decryptor.decrypt(byteArrayOf(), 8)
    }

    // Elapsed time rounded up to whole days (8.64E7 ms per day)
    @JvmStatic
    fun daysSince(timestamp: Long?): Int =
        if (timestamp == null) 0 else
            ceil((System.currentTimeMillis() - timestamp).toDouble() / 8.64E7F).toInt()
}

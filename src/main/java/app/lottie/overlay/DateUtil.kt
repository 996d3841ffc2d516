/*
 * Formats a date with a given pattern and checks whether a timestamp falls on a different day from
 * now. Each call builds its own formatter or calendars, so the object keeps no state between
 * calls.
 */
package app.lottie.overlay

import app.crypto.base64.Base64KeyDecoder
import lib.strings.StringDecryptor
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Objeto singleton com métodos de formatação e comparação de datas.
 */
object DateUtil {

    init {
        StringDecryptor.decrypt(byteArrayOf(), 51)
        StringDecryptor.decrypt(byteArrayOf(), 64)
        Base64KeyDecoder.decryptBase64ToString(byteArrayOf(), 95)
        Base64KeyDecoder.decryptBase64ToString(byteArrayOf(), 100)
        Base64KeyDecoder.decryptBase64ToString(byteArrayOf(), 180)
    }

    fun formatDate(date: Date, pattern: String): String {
        // A new formatter is made per call with the device's default locale, so month and day
        // names follow that locale.
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        return simpleDateFormat.format(date)
    }

    /**
     * Returns false for null. Only DAY_OF_YEAR is compared, never the year, so a timestamp exactly
     * one year back on the same date in a non-leap year counts as the same day.
     */
    fun isDifferentDay(someTime: Long?): Boolean {
        if (someTime == null) {
            return false
        }

        val someDate = Calendar.getInstance()
        val nowDate = Calendar.getInstance()
        someDate.timeInMillis = someTime

        return someDate.get(Calendar.DAY_OF_YEAR) != nowDate.get(Calendar.DAY_OF_YEAR)
    }

}

/*
 * Date helpers. One checks whether a millisecond timestamp falls on a different day than the
 * current time. The other formats a Date with a caller-given pattern in the device's default
 * locale.
 */
package app.anim.fly

import app.crypto.base64.StringDecoder
import support.text.TextDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    init {
        // 类加载时解码字符串
        TextDecoder.decode(byteArrayOf(), 236)
        StringDecoder.decode(byteArrayOf(), 194)
        TextDecoder.decode(byteArrayOf(), 32)
        StringDecoder.decode(byteArrayOf(), 114)
        StringDecoder.decode(byteArrayOf(), 157)
    }

    /**
     * Null input returns false. Both calendars use the default time zone, and only their
     * DAY_OF_YEAR fields are compared. For example, a timestamp from yesterday gives a different
     * day number, so the result is true.
     */
    fun isNotToday(date: Long?): Boolean {
        date?.let {
            val calendar = Calendar.getInstance()
            val today = Calendar.getInstance()
            calendar.timeInMillis = it
            return calendar[Calendar.DAY_OF_YEAR] != today[Calendar.DAY_OF_YEAR]
        } ?: return false
    }

    /**
     * @param date    要转换的Date对象
     * @param pattern 日期时间格式
     * @return 已转换的时间字符串
     */
    fun formatDate(date: Date, pattern: String): String {
        // A new formatter is built on each call, so callers on different threads share no
        // formatter state.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }
}

/*
 * Counts calendar days between a given millisecond time and now, using the default Calendar and
 * time zone. It orders the two instants so the earlier comes first, then sums days by year: the
 * rest of the first year, each whole year between, and the day-of-year reached in the last year.
 */
package app.crash

import app.crypto.base64.Base64KeyDecoder
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import text.codec.cipher.impl.StringCipher

object DateUtils {

    // Decoded once at class load; the results are not kept.
    init {
        StringCipher.decrypt(byteArrayOf(), 249)
        Base64KeyDecoder.decryptBase64(byteArrayOf(), 55)
        Base64KeyDecoder.decryptBase64(byteArrayOf(), 148)
        Base64KeyDecoder.decryptBase64(byteArrayOf(), 173)
        Base64KeyDecoder.decryptBase64(byteArrayOf(), 214)
        Base64KeyDecoder.decryptBase64(byteArrayOf(), 109)
    }

    fun daysBetween(currentTimeMillis: Long): Int {
        var smdate = currentTimeMillis
        var bdate = Date().time
        // After the swap, smdate is the earlier instant, so the result is never negative. A time
        // three days ahead and one three days back both give 3.
        if (smdate >= bdate) {
            val tmp = smdate
            smdate = bdate
            bdate = tmp
        }
        val cal = Calendar.getInstance()
        val calBegin = Calendar.getInstance()
        cal.setTimeInMillis(smdate)
        calBegin.setTimeInMillis(bdate)
        val year = cal.get(Calendar.YEAR)
        val year2: Int = calBegin.get(Calendar.YEAR)
        // Example: from day 360 of 2023 to day 5 of 2024, 2023 is not leap, so the sum is 365 -
        // 360 + 5 = 10. From day 300 of 2022 to day 10 of 2024, it is 65 + 365 + 10 = 440.
        return if (year2 > year) {
            // 跨年
            var day = cal.get(Calendar.DAY_OF_YEAR)
            val day2: Int = calBegin.get(Calendar.DAY_OF_YEAR)
            var time = 0
            // 每年都要累加天数
            for (i in year..year2) {
                time += if (i == year) {
                    // 第一轮
                    if (GregorianCalendar().isLeapYear(year))
                    // 假如prevsdate是闰年
                        366 - day
                    else 365 - day
                } else if (i == year2) {
                    // 最后一轮
                    day2
                } else { // 其他年份
                    if (GregorianCalendar().isLeapYear(i))
                    // 假如该年是闰年
                        366
                    else 365
                }
            }

            return time
        } else if (year2 == year) { // 未跨年
            val day = cal.get(Calendar.DAY_OF_YEAR)
            val day2: Int = calBegin.get(Calendar.DAY_OF_YEAR)
            // Within one year, only the day-of-year numbers are compared, so the time of day is
            // ignored. 23:59 and 00:01 the next day count as 1.
            day2 - day
        } else {
            0
        }
    }
}

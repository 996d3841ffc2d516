/*
 * Holds a date with a 1-based month and formats it as a year-month-day string, logging the result.
 */
package app.calendar.model

import app.log3.LogManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

data class TimeEntity(var year:Int,var month:Int,var day:Int,var week:Int) {

    fun formatDate(): String {
        val calendar= Calendar.getInstance()

        calendar[Calendar.YEAR] = year
        // Calendar months are zero-based, so month 3 is stored as 2.
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DATE] = day

        val timestamp = calendar.timeInMillis

        // With "yyy" the year prints in full, and month and day are padded to two digits.
        val newTime = SimpleDateFormat("yyy-MM-dd").format(Date(timestamp))

        LogManager.info("格式化之后的时间-->$newTime")
        return newTime.toString()
    }

    companion object
}

/*
 * Turns a picked date into a TimeEntity stored in the shared CalendarConstants.EMPTY value, then
 * logs its millis and toasts the full timestamp.
 */
package app.calendar.home

import android.util.Log
import android.view.View
import android.widget.Toast
import app.calendar.model.CalendarConstants
import app.calendar.model.TimeEntity
import app.picker.builder.listener.OnDateSelectedListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DateSelectListener(private val home: HomeFragment) : OnDateSelectedListener {
    override fun onTimeSelect(date: Date, v: View?) {
        val calendar = Calendar.getInstance()
        calendar.time = date

        // Calendar counts months from 0 and weekdays from Sunday as 1, so March is stored as 3 and
        // Sunday as 0.
        CalendarConstants.EMPTY.value = TimeEntity(calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DAY_OF_MONTH],
            calendar[Calendar.DAY_OF_WEEK] - 1)

        val context = home.context
        Log.d("getTime()", "choice date millis: " + date.time)
        Toast.makeText(context, SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date), Toast.LENGTH_SHORT).show()
    }
}

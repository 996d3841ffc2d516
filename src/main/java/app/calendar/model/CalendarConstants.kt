/*
 * On first access, init builds a TimeEntity for today and passes it to EMPTY.oOoOo00O, then passes
 * a fixed string to constellationRange.oOoOo00O.
 */
package app.calendar.model

import java.util.Calendar
import o00oOo00.oOOoOO0O.oO0O000

object CalendarConstants {
    val EMPTY = oO0O000<TimeEntity>()

    val tomorrowInfos:oO0O000<TimeEntity> =oO0O000()
    val constellationRange:oO0O000<String> = oO0O000<String>()

    init {
        val calendar= Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        // DAY_OF_WEEK gives Sunday as 1, so week runs from 0 (Sunday) to 6.
        val week = calendar[Calendar.DAY_OF_WEEK] - 1
        EMPTY.oOoOo00O(TimeEntity(year,month,day,week))
        constellationRange.oOoOo00O("水瓶座 1月20日~2月18日")
    }
}

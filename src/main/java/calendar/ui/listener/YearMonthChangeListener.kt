/*
 * Year-month change callback for a CSCalendarView whose handler ignores the new year and month.
 */
package calendar.ui.listener

import com.haibin.calendarview.CalendarView
import com.tool.calendar.ui.view.CSCalendarView

class YearMonthChangeListener(private val calendarView: CSCalendarView) : CalendarView.oO0Oo0Oo{
    override fun oO0OOOO0(year: Int, month: Int) {
    }

}

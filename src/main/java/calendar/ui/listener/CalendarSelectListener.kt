/*
 * Reacts to date selection on a CSCalendarView by writing the picked date into the shared
 * CalendarConstants holders. The lunar date goes into tomorrowInfos and the solar date into EMPTY.
 * EMPTY is then compared with the view's current year, month and day, which hides todayImage when
 * today is selected and shows it otherwise.
 */
package calendar.ui.listener

import android.view.View
import app.calendar.model.CalendarConstants
import app.calendar.model.TimeEntity
import app.calendar.model2.CalendarDate
import app.log3.LogManager
import com.haibin.calendarview.CalendarView
import com.tool.calendar.ui.view.CSCalendarView

class CalendarSelectListener(private val calendarView: CSCalendarView) : CalendarView.OooOOO0_2{
    override fun oOOOO(calendar: CalendarDate?) {

    }

    override fun oO0OOOO0(calendar: CalendarDate?, isClick: Boolean) {
        LogManager.info("选择日期-->" + calendar?.day + "--周--" + calendar?.lunarDay)
        LogManager.info("选择日期-弄里->" + calendar?.lunar?.day + "--周--" + calendar?.lunar?.month)
        // Skipped when either calendar or its lunar date is null.
        calendar?.lunar?.apply {
            CalendarConstants.tomorrowInfos.value = TimeEntity(year,month,day,lunarDay)
        }

        calendar?.apply {
            // The value is replaced only when a field differs, so picking the same date again
            // keeps the stored object; lunarDay is stored in and compared against the week field.
            if(CalendarConstants.EMPTY.value?.year != year ||
                CalendarConstants.EMPTY.value?.month != month ||
                CalendarConstants.EMPTY.value?.day != day ||
                CalendarConstants.EMPTY.value?.week != lunarDay ){
                CalendarConstants.EMPTY.value = TimeEntity(year,month,day,lunarDay)
            }

            CalendarConstants.EMPTY.value?.apply {
                val todayYear = calendarView.mBinding.calendarView.curYear
                val todayMonth = calendarView.mBinding.calendarView.curMonth
                val todayDay = calendarView.mBinding.calendarView.curDay
                calendarView.mBinding.todayImage.visibility = if (this.year == todayYear && this.month == todayMonth && this.day == todayDay) View.GONE else View.VISIBLE
            }
        }
    }

}

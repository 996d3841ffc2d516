/*
 * A calendar view with a header that inflates its layout through data binding and routes its
 * previous, next and today buttons to itself. While it is being built, it paints fixed rest and
 * work markers onto the calendar. Clicks go through onClick to changeMonth, which works out the
 * target month from the date held in CalendarConstants.EMPTY and passes year, month and day to the
 * calendar's oO0oo0O call. Select and month-change events go out through CalendarSelectListener
 * and YearMonthChangeListener, each given this view.
 */
package com.tool.calendar.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.calendar.model.CalendarConstants
import app.calendar.model.TimeEntity
import calendar.ui.listener.CalendarSelectListener
import calendar.ui.listener.YearMonthChangeListener
import app.common.ui.R
import com.ralrazo.main.databinding.CalendarHeaderBaseBinding
import app.binding.EventDispatcher
import com.haibin.calendarview.Calendar

class CSCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_STYLE,
) : ConstraintLayout(context, attrs, defStyle), View.OnClickListener {
    companion object {
        const val DEFAULT_STYLE = 0
    }

    /**
     * This is assigned in init before any listener is set, so clicks and calendar callbacks always
     * find it initialized.
     */
    lateinit var mBinding: CalendarHeaderBaseBinding

    init {
        // Because attachToRoot is true, the inflated layout becomes a child of this
        // ConstraintLayout instead of being returned detached.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.layout_calendar,
            this,
            true
        )
        mBinding.leftImage.setOnClickListener(this)
        mBinding.rightImage.setOnClickListener(this)
        mBinding.todayImage.setOnClickListener(this)
        // This limits the calendar to 1900-01-01 through 2100-12-31, and every marker added below
        // falls inside that range.
        mBinding.calendarView.setRange(1900, 1, 1, 2100, 12, 31)
        mBinding.calendarView.setOnCalendarSelectListener(CalendarSelectListener(this))
        mBinding.calendarView.setOnMonthChangeListener(YearMonthChangeListener(this))

        mBinding.calendarView.curYear
        mBinding.calendarView.curMonth
        // Mark rest days (休) and working days (班)
        val map: MutableMap<String, Calendar> = HashMap()
        val restColor: Int = getResources().getColor(R.color.color_23A548)
        val workColor: Int = getResources().getColor(R.color.color_E53F36)
        // The range holds a single year, so the loop body runs exactly once.
        for (year in 2021..2021) {
            for (day in 1..3) {
                val restCalendar: Calendar = createSchemeCalendar(year, 1, day, restColor, "休")
                val key = restCalendar.toString()
                map[key] = restCalendar
            }

            val  ban2: Calendar = createSchemeCalendar(year, 2, 7, workColor, "班")
            map[ban2.toString()] = ban2
            val  ban3: Calendar = createSchemeCalendar(year, 2, 20, workColor, "班")
            map[ban3.toString()] = ban3
            for(i in 11..17){
                val  ban= createSchemeCalendar(year, 2, i, restColor, "休")
                map[ban.toString()] = ban
            }
            for(i in 3..5){
                val  ban= createSchemeCalendar(year, 4, i, restColor, "休")
                map[ban.toString()] = ban
            }
            val  ban3_1: Calendar = createSchemeCalendar(year, 4, 25, workColor, "班")
            map[ban3_1.toString()] = ban3_1
            val  ban3_2: Calendar = createSchemeCalendar(year, 5, 8, workColor, "班")
            map[ban3_2.toString()] = ban3_2
            for(i in 1..5){
                val  ban= createSchemeCalendar(year, 5, i, restColor, "休")
                map[ban.toString()] = ban
            }
            for(i in 12..14){
                val  ban= createSchemeCalendar(year, 6, i, restColor, "休")
                map[ban.toString()] = ban
            }
            val  ban4: Calendar = createSchemeCalendar(year, 9, 18, workColor, "班")
            map[ban4.toString()] = ban4
            for(i in 19..21){
                val  ban= createSchemeCalendar(year, 9, i, restColor, "休")
                map[ban.toString()] = ban
            }
            val  ban5: Calendar = createSchemeCalendar(year, 9, 26, workColor, "班")
            map[ban5.toString()] = ban5
            val  ban6: Calendar = createSchemeCalendar(year, 10, 9, workColor, "班")
            map[ban6.toString()] = ban6
            for(i in 1..7){
                val  ban= createSchemeCalendar(year, 10, i, restColor, "休")
                map[ban.toString()] = ban
            }
        }
        // The whole map is handed over in one call, after every marker has been added.
        mBinding.calendarView.setSchemeDate(map)
    }

    /**
     * This steps one month from the stored date, not from the month the calendar is showing. For
     * example, going back from month 1 gives month 12 of the previous year, and going forward from
     * month 12 gives month 1 of the next year.
     */
    fun changeMonth(isNext: Boolean) {
        // The !! throws a NullPointerException if no TimeEntity has been stored, so this must only
        // run after something has set the value.
        val saveDate: TimeEntity = CalendarConstants.EMPTY.value!!
        var month: Int = saveDate.month
        var year: Int = saveDate.year
        // 获取当前年月
        if (!isNext) {
            //获取上月数据，如果是1月则年减一
            if (month == 1) {
                month = 12
                year--
            } else {
                month--
            }
        } else {
            //获取下月数据，如果是12月则年加一
            if (month == 12) {
                month = 1
                year++
            } else {
                month++
            }
        }

        val curYear: Int = mBinding.calendarView.getCurYear()
        val curMonth: Int = mBinding.calendarView.getCurMonth()
        val curDay: Int = mBinding.calendarView.getCurDay()
        // 是否切换到当前月份
        val isToday = month == curMonth && year == curYear
        // Landing on the calendar's current year and month selects the current day; any other
        // month selects day 1, which every month has.
        val day = if (isToday) curDay else 1
        mBinding.calendarView.oO0oo0O(year, month, day)
    }

    /**
     * The view is compared with == against the three bound views; any other view matches none of
     * them and nothing happens.
     */
    override fun onClick(view: View?) {
        if (view == mBinding.leftImage) {
            changeMonth(false)
        }else if (view == mBinding.rightImage){
            changeMonth(true)
        }else if (view == mBinding.todayImage){
            EventDispatcher.onEvent("Z_calendar_today_click")
            //跳转到当前日期
            val cYear: Int = mBinding.calendarView.getCurYear()
            val cMonth: Int = mBinding.calendarView.getCurMonth()
            val cDay: Int = mBinding.calendarView.getCurDay()
            // This uses the calendar's own current date, so it does not depend on the stored
            // TimeEntity.
            mBinding.calendarView.oO0oo0O(cYear,cMonth,cDay)
        }
    }

    /**
     * Only the date, the color and the label text are set; every other Calendar field keeps its
     * default.
     */
    fun createSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String
    ): Calendar {
        val calendarDate = Calendar()
        calendarDate.year = year
        calendarDate.month = month
        calendarDate.day = day
        calendarDate.schemeColor = color
        calendarDate.scheme = text
        return calendarDate
    }
}

// Stands in for CalendarView (com.haibin.calendarview.CalendarView, JitPack only): one month page of the month view
// class named by the layout's month_view attribute, the selected day, the scheme marks, and the select and month
// listeners under the shrunk names the app implements (OooOOO0_2: out of range / selected, oO0Oo0Oo: month changed).
// The selected day is handed on as the app's app.calendar.model2.CalendarDate, as its listener takes it.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import app.calendar.model2.CalendarDate;
import cn.roandroidqc.dllctsaio.R;

public class CalendarView extends FrameLayout {

    /** The select listener: oOOOO for a day out of the range, oO0OOOO0 for a selected day. */
    public interface OooOOO0_2 {
        void oOOOO(CalendarDate calendar);

        void oO0OOOO0(CalendarDate calendar, boolean isClick);
    }

    /** The month listener: the page now shows [year] [month]. */
    public interface oO0Oo0Oo {
        void oO0OOOO0(int year, int month);
    }

    private final MonthView monthView;
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private int minKey = 19000101;
    private int maxKey = 21001231;
    private int shownYear;
    private int shownMonth;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OooOOO0_2 selectListener;
    private oO0Oo0Oo monthListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String monthViewClass = null;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
            monthViewClass = array.getString(R.styleable.CalendarView_month_view);
            array.recycle();
        }
        MonthView view;
        try {
            view = (MonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            throw new IllegalStateException("month_view must name a MonthView: " + monthViewClass, e);
        }
        monthView = view;
        monthView.parent = this;
        monthView.schemes = schemes;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        select(getCurYear(), getCurMonth(), getCurDay(), false);
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minKey = minYear * 10000 + minMonth * 100 + minDay;
        maxKey = maxYear * 10000 + maxMonth * 100 + maxDay;
    }

    public void setOnCalendarSelectListener(OooOOO0_2 listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(oO0Oo0Oo listener) {
        monthListener = listener;
    }

    /** The marks to draw, keyed by the day's yyyyMMdd. */
    public void setSchemeDate(Map<String, Calendar> map) {
        schemes.clear();
        if (map != null) schemes.putAll(map);
        monthView.invalidate();
    }

    /** Scrolls to the day and selects it (scrollToCalendar). */
    public void oO0oo0O(int year, int month, int day) {
        select(year, month, day, false);
    }

    void select(int year, int month, int day, boolean isClick) {
        int key = year * 10000 + month * 100 + day;
        if (key < minKey || key > maxKey) {
            if (selectListener != null) selectListener.oOOOO(toDate(day(year, month, day)));
            return;
        }
        boolean monthChanged = year != shownYear || month != shownMonth;
        if (monthChanged) {
            shownYear = year;
            shownMonth = month;
            fillMonth();
        }
        Calendar selected = day(year, month, day);
        monthView.selected = selected;
        monthView.invalidate();
        if (monthChanged && monthListener != null) monthListener.oO0OOOO0(year, month);
        if (selectListener != null) selectListener.oO0OOOO0(toDate(selected), isClick);
    }

    private void fillMonth() {
        monthView.items.clear();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        first.add(java.util.Calendar.DAY_OF_MONTH, -(first.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        for (int i = 0; i < 42; i++) {
            monthView.items.add(day(first.get(java.util.Calendar.YEAR), first.get(java.util.Calendar.MONTH) + 1,
                    first.get(java.util.Calendar.DAY_OF_MONTH)));
            first.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    private Calendar day(int year, int month, int day) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        Calendar calendar = new Calendar();
        calendar.year = date.get(java.util.Calendar.YEAR);
        calendar.month = date.get(java.util.Calendar.MONTH) + 1;
        calendar.day = date.get(java.util.Calendar.DAY_OF_MONTH);
        calendar.week = date.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        calendar.isWeekend = calendar.week == 0 || calendar.week == 6;
        calendar.isCurrentMonth = calendar.year == shownYear && calendar.month == shownMonth;
        calendar.isCurrentDay = calendar.year == getCurYear() && calendar.month == getCurMonth() && calendar.day == getCurDay();
        return calendar;
    }

    /** The day as the app's CalendarDate: year, month, day, and the week day (0 = Sunday) in lunarDay and weekday. */
    private static CalendarDate toDate(Calendar calendar) {
        CalendarDate date = new CalendarDate();
        date.year = calendar.year;
        date.month = calendar.month;
        date.day = calendar.day;
        date.weekday = calendar.week;
        date.lunarDay = calendar.week;
        return date;
    }
}

/*
 * Holds one calendar day as year, month (1-12) and day, with lunar, holiday, festival and event
 * details in public mutable fields. Equality, ordering and the string key depend only on year,
 * month and day. toString builds a year-month-day key that compareTo compares as text.
 */
package app.calendar.model2;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 日期实体
 */
public final class CalendarDate implements Serializable, Comparable {

    private static final long serialVersionUID = 141315161718191143L;
    public int year;
    public int month; // 1-12
    public int day;   // 1-31
    public boolean isLunar;
    public boolean isLeapMonth;
    public boolean isHoliday;
    public int weekday;
    public int lunarDay;
    public String lunarMonthName;
    public String ganzhi;
    public String zodiac;
    public String solarTerm;
    public String festival;
    public List<Object> events;
    public CalendarDate lunar;

    @Override
    public int compareTo(Object target) {
        CalendarDate second = (CalendarDate) target;
        // Compares the toString keys as strings, so the order follows the calendar while years
        // have four digits. A null argument yields 1.
        return second == null ? 1 : toString().compareTo(second.toString());
    }

    @Override
    public String toString() {
        // Month and day are zero-padded to two digits, e.g. month 3 and day 12 give the suffix
        // "0312", so keys of the same length compare digit by digit.
        return year + "" + (month < 10 ? "0" + month : month) + "" + (day < 10 ? "0" + day : day);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof CalendarDate) {
            CalendarDate target = (CalendarDate) obj;
            return target.year == year && target.month == month && target.day == day;
        }
        // Any argument that is not a CalendarDate, including null, falls back to Object identity
        // and so is unequal.
        return super.equals(obj);
    }

    public boolean hasEvents() {
        return (events != null && events.size() != 0) || !TextUtils.isEmpty(festival);
    }

    public boolean isSameMonth(CalendarDate date) {
        return year == date.year && month == date.month;
    }

    public boolean isValid() {
        // Accepts years 1900-2099, months 1-12 and days 1-31; the non-short-circuit & evaluates
        // every check.
        return year > 0 & month > 0 & day > 0 & day <= 31 & month <= 12 & year >= 1900 & year <= 2099;
    }

    public final void copyExtrasFrom(final CalendarDate target, final String festival) {
        if (target == null) return;
        // The target's own festival wins, and the argument is used only when the target's is null
        // or empty. The events list is shared by reference.
        this.festival = !TextUtils.isEmpty(target.festival) ? target.festival : festival;
        this.weekday = target.weekday;
        this.events = target.events;
    }
}

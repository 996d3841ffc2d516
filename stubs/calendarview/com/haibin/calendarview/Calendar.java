// Stands in for CalendarView's day (com.haibin.calendarview.Calendar, JitPack only): the fields the app's month
// view draws from. The stand-in computes no lunar dates or festivals: those texts stay empty.
package com.haibin.calendarview;

public class Calendar {
    public int year;
    public int month; // 1-12
    public int day;
    public int week; // 0 = Sunday
    public boolean isCurrentMonth;
    public boolean isCurrentDay;
    public boolean isWeekend;
    public String lunar = "";
    public String gregorianFestival = "";
    public String traditionFestival = "";
    public String solarTerm = "";
    public String scheme;
    public int schemeColor;

    /** The date as yyyyMMdd: the key of the scheme map. */
    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}

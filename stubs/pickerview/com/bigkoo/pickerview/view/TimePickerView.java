// Stand-in for the picker library (com.bigkoo.pickerview), which no registry here serves.
// A date picker of three wheels (year, month, day) within a range. Lunar mode is only
// remembered: the wheels keep showing Gregorian dates.
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

import app.picker.builder.listener.AdListener;
import app.picker.builder.listener.OnDateSelectedListener;

public class TimePickerView extends BasePickerView {
    private final OnDateSelectedListener listener;
    private final Calendar start;
    private final Calendar end;
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;
    private boolean lunar;

    public TimePickerView(Context context, OnDateSelectedListener listener, Calendar date, Calendar start,
                          Calendar end, int layoutRes, AdListener customListener, int textSize,
                          float lineSpacing, int visibleCount) {
        super(context, layoutRes, customListener, "timepicker");
        this.listener = listener;
        this.start = start != null ? start : yearStart(1900);
        this.end = end != null ? end : yearStart(2100);
        year = addWheel(textSize, lineSpacing, visibleCount);
        month = addWheel(textSize, lineSpacing, visibleCount);
        day = addWheel(textSize, lineSpacing, visibleCount);
        year.setAdapter(new Range(this.start.get(Calendar.YEAR), this.end.get(Calendar.YEAR)));
        month.setAdapter(new Range(1, 12));
        year.setOnItemSelectedListener(i -> updateDays());
        month.setOnItemSelectedListener(i -> updateDays());
        setDate(date != null ? date : Calendar.getInstance());
    }

    private static Calendar yearStart(int y) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, Calendar.JANUARY, 1);
        return c;
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(start.get(Calendar.YEAR) + year.getCurrentItem(), month.getCurrentItem(), 1);
        int keep = day.getCurrentItem();
        day.setAdapter(new Range(1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        day.setCurrentItem(keep);
    }

    public void setDate(Calendar date) {
        Calendar c = date;
        if (c.before(start)) {
            c = start;
        } else if (c.after(end)) {
            c = end;
        }
        year.setCurrentItem(c.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        month.setCurrentItem(c.get(Calendar.MONTH));
        updateDays();
        day.setCurrentItem(c.get(Calendar.DAY_OF_MONTH) - 1);
    }

    public void setLunarCalendar(boolean lunar) {
        this.lunar = lunar;
    }

    public boolean isLunarCalendar() {
        return lunar;
    }

    @Override
    public void submitSelection() {
        if (listener == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(start.get(Calendar.YEAR) + year.getCurrentItem(), month.getCurrentItem(), day.getCurrentItem() + 1);
        listener.onTimeSelect(c.getTime(), null);
    }

    /** The whole numbers from min to max. */
    private static final class Range implements WheelAdapter<Integer> {
        private final int min;
        private final int max;

        Range(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override public int getItemsCount() { return max - min + 1; }
        @Override public Integer getItem(int index) { return min + index; }
        @Override public int indexOf(Integer item) { return item - min; }
    }
}

// Stand-in for the picker library (com.bigkoo.pickerview), which no registry here serves.
// Collects a date picker's settings and builds it.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

import app.picker.builder.listener.AdListener;
import app.picker.builder.listener.OnDateSelectedListener;

public class TimePickerBuilder {
    private final Context context;
    private final OnDateSelectedListener listener;
    private Calendar date;
    private Calendar start;
    private Calendar end;
    private int layoutRes;
    private AdListener customListener;
    private int textSize = 18;
    private float lineSpacing = 1.6f;
    private int visibleCount = 7;

    public TimePickerBuilder(Context context, OnDateSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setDate(Calendar date) { this.date = date; return this; }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) { this.start = start; this.end = end; return this; }

    public TimePickerBuilder setContentTextSize(int sp) { this.textSize = sp; return this; }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) { this.lineSpacing = multiplier; return this; }

    public TimePickerBuilder setItemVisibleCount(int count) { this.visibleCount = count; return this; }

    public TimePickerBuilder setLayoutRes(int layoutRes, AdListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, date, start, end, layoutRes, customListener, textSize,
                lineSpacing, visibleCount);
    }
}

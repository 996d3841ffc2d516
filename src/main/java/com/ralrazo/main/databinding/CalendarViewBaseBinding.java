/*
 * Abstract base for CalendarViewBinding that accepts a CSCalendarView and hands object, view and n
 * to the o0Ooo0O_2 constructor.
 */
package com.ralrazo.main.databinding;

import android.view.View;

import com.tool.calendar.ui.view.CSCalendarView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class CalendarViewBaseBinding
    extends o0Ooo0O_2
{
    public CalendarViewBaseBinding(Object object, View view, int n, CSCalendarView calendarView)
    {
        super(object, view, n);
    }
}

/*
 * Abstract base that keeps the calendar header's five widgets as final fields. They are filled
 * from constructor arguments after object, view and n go to the o0Ooo0O_2 constructor.
 */
package com.ralrazo.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.haibin.calendarview.CalendarView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class CalendarHeaderBaseBinding
    extends o0Ooo0O_2
{
    public final CalendarView calendarView;
    
    public final ImageView leftImage;
    
    public final ImageView rightImage;
    
    public final TextView timeText;
    
    public final ImageView todayImage;
    
    /**
     * The arguments come in this order: calendar view, left image, right image, time text, today
     * image, then the top layout. CalendarHeaderBinding passes bindings slots 6, 3, 4, 2, 5 and 1
     * in that order.
     */
    public CalendarHeaderBaseBinding(Object object, View view, int n, CalendarView calendarView1, ImageView imageView, ImageView imageView1, TextView textView, ImageView imageView2, ConstraintLayout constraintLayout)
    {
        super(object, view, n);
        this.calendarView = calendarView1;
        this.leftImage = imageView;
        this.rightImage = imageView1;
        this.timeText = textView;
        this.todayImage = imageView2;
    }
}

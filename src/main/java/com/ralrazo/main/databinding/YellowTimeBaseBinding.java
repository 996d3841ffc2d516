/*
 * Abstract base for YellowTimeBinding. It takes two grid items, a text view, a logo image and a
 * second text view in that order, and hands object, view and n to the o0Ooo0O_2 constructor.
 */
package com.ralrazo.main.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.tool.calendar.ui.view.GridItemView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class YellowTimeBaseBinding
    extends o0Ooo0O_2
{
    public YellowTimeBaseBinding(Object object, View view, int n, GridItemView gridJi, GridItemView gridYi, AppCompatTextView itemYellowTime2, 
            AppCompatImageView yellowLogo, AppCompatTextView yellowTimeTv)
    {
        super(object, view, n);
    }
}

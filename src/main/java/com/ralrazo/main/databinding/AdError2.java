/*
 * Abstract base for WebBinding that hands object, view and n to the o0Ooo0O_2 constructor.
 */
package com.ralrazo.main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class AdError2
    extends o0Ooo0O_2
{
    public AdError2(Object object, View view, int n, FrameLayout frameLayout)
    {
        super(object, view, n);
    }
}

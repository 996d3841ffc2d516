/*
 * Abstract base for AdBinding that hands object, view and n to the o0Ooo0O_2 constructor.
 */
package com.ralrazo.main.databinding;

import android.view.View;

import app.view.SizeAwareFrameLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class AdBaseBinding
    extends o0Ooo0O_2
{
    public AdBaseBinding(Object object, View view, int n, SizeAwareFrameLayout adLayout)
    {
        super(object, view, n);
    }
}

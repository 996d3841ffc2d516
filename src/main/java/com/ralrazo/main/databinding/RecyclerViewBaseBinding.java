/*
 * Abstract base that stores a RecyclerView supplied by a subclass in recyclerView, after handing
 * object, view and n to the o0Ooo0O_2 constructor.
 */
package com.ralrazo.main.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class RecyclerViewBaseBinding
    extends o0Ooo0O_2
{
    public final RecyclerView recyclerView;
    
    public RecyclerViewBaseBinding(Object object, View view, int n, RecyclerView recyclerView1)
    {
        super(object, view, n);
        this.recyclerView = recyclerView1;
    }
}

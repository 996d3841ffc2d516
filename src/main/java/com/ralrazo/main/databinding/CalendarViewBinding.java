/*
 * Binds a layout rooted in a ConstraintLayout that contains one CSCalendarView. The constructor
 * marks the binding dirty through o0OOO0oo, o00oOooO reports whether mDirtyFlags is nonzero, and
 * o0OOO0oO resets it to zero.
 */
package com.ralrazo.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrazo.main.R;
import com.tool.calendar.ui.view.CSCalendarView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

public class CalendarViewBinding
    extends CalendarViewBaseBinding
{
    /**
     * R.id.calendarView maps to slot 1. With the root in slot 0, the public constructor requests 2
     * slots.
     */
    public static final SparseIntArray sIdsToViews = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout mRootLayout;
    
    static
    {
        CalendarViewBinding.sIdsToViews.put(R.id.calendarView,1);
    }
    
    public CalendarViewBinding(ooOO0 component, View view)
    {
        this(component, view, o0Ooo0O_2.oooo0o0o(component, view, 2, null, CalendarViewBinding.sIdsToViews));
    }

    private CalendarViewBinding(ooOO0 component, View view, Object[] bindings)
    {
        super(component, view, 0, (CSCalendarView)bindings[1]);
        // The value is -1 only briefly, because o0OOO0oo at the end of the constructor sets it to
        // 1.
        mDirtyFlags = -1;
        this.mRootLayout = (ConstraintLayout)bindings[0];
        this.mRootLayout.setTag(null);
        view.setTag(oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }
    
    @Override
    public boolean o00oOooO()
    {
        // The lock makes this read see a whole long value, since Java does not guarantee atomic
        // writes to a non-volatile long. It pairs with the locked writes in the two methods below.
        synchronized (this){
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }
    
    @Override
    public void o0OOO0oO()
    {
        synchronized (this){
            mDirtyFlags = 0L;
        }
    }
    
    @Override
    public void o0OOO0oo()
    {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        ooOoo00();
    }
    
    @Override
    public boolean oOo00OO(int n, Object object, int n2)
    {
        return false;
    }
}

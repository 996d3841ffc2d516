/*
 * Binds the calendar header layout. The public constructor gets a seven-slot array from
 * o0Ooo0O_2.oooo0o0o, and the private one casts slots 1 to 6 into the base fields. The override
 * methods keep a dirty state in mDirtyFlags under the instance lock, and construction ends with
 * that state set to 1.
 */
package com.ralrazo.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrazo.main.R;
import com.haibin.calendarview.CalendarView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

public class CalendarHeaderBinding
    extends CalendarHeaderBaseBinding
{
    /**
     * Ids map to slots 1 through 6, matching the casts in the private constructor. Slot 0 is the
     * ConstraintLayout root, which is why the public constructor asks for 7 slots.
     */
    public static final SparseIntArray sIdsToViews = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout mRootLayout;
    
    static
    {
        CalendarHeaderBinding.sIdsToViews.put(R.id.top_layout,1);
        CalendarHeaderBinding.sIdsToViews.put(R.id.time_iv,2);
        CalendarHeaderBinding.sIdsToViews.put(R.id.left_image,3);
        CalendarHeaderBinding.sIdsToViews.put(R.id.right_image,4);
        CalendarHeaderBinding.sIdsToViews.put(R.id.today_image,5);
        CalendarHeaderBinding.sIdsToViews.put(R.id.calendarView,6);
    }
    
    public CalendarHeaderBinding(ooOO0 component, View view)
    {
        this(component, view, o0Ooo0O_2.oooo0o0o(component, view, 7, null, CalendarHeaderBinding.sIdsToViews));
    }

    private CalendarHeaderBinding(ooOO0 component, View view, Object[] bindings)
    {
        // For example, R.id.left_image maps to 3, so bindings[3] becomes leftImage. Changing a
        // slot number here without changing it in the static block puts the wrong view into a
        // field or fails the cast.
        super(component, view, 0, (CalendarView)bindings[6], (ImageView)bindings[3], (ImageView)bindings[4], (TextView)bindings[2], (ImageView)bindings[5], 
            (ConstraintLayout)bindings[1]);
        mDirtyFlags = -1;
        this.mRootLayout = (ConstraintLayout)bindings[0];
        this.mRootLayout.setTag(null);
        view.setTag(oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }
    
    @Override
    public boolean o00oOooO()
    {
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
            mDirtyFlags = 0;
        }
    }
    
    @Override
    public void o0OOO0oo()
    {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        ooOoo00();
    }
    
    @Override
    public boolean oOo00OO(int n, Object object, int n2)
    {
        return false;
    }
}

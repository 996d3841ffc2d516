/*
 * Binds a layout rooted in a ConstraintLayout with five child views. The public constructor
 * requests a six-slot array from o0Ooo0O_2.oooo0o0o, and the private one passes slots 5 down to 1
 * to YellowTimeBaseBinding, then marks the binding dirty through o0OOO0oo.
 */
package com.ralrazo.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrazo.main.R;
import com.tool.calendar.ui.view.GridItemView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

public class YellowTimeBinding
    extends YellowTimeBaseBinding
{
    /**
     * Ids map to slots 1 to 5, with slot 0 being the root. The constructor reads them in reverse,
     * so yellow_time_tv in slot 1 becomes the last argument.
     */
    public static final SparseIntArray sIdsToViews = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout mRootLayout;
    
    static
    {
        YellowTimeBinding.sIdsToViews.put(R.id.yellow_time_tv,1);
        YellowTimeBinding.sIdsToViews.put(R.id.yellow_logo,2);
        YellowTimeBinding.sIdsToViews.put(R.id.item_yellow_time2,3);
        YellowTimeBinding.sIdsToViews.put(R.id.grid_yi,4);
        YellowTimeBinding.sIdsToViews.put(R.id.grid_ji,5);
    }
    
    public YellowTimeBinding(ooOO0 component, View view)
    {
        this(component, view, o0Ooo0O_2.oooo0o0o(component, view, 6, null, YellowTimeBinding.sIdsToViews));
    }

    private YellowTimeBinding(ooOO0 component, View view, Object[] bindings)
    {
        super(component, view, 0, (GridItemView)bindings[5], (GridItemView)bindings[4], (AppCompatTextView)bindings[3], (AppCompatImageView)bindings[2], 
                (AppCompatTextView)bindings[1]);
        // The -1 written here does not survive construction: o0OOO0oo on the last line sets it to
        // 1, so o00oOooO returns true until o0OOO0oO resets it to 0.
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
        // Always returns false, whatever n, object and n2 are.
        return false;
    }
}

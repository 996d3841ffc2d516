/*
 * Binds a layout rooted in a FrameLayout with one SizeAwareFrameLayout child. The constructor
 * marks the binding dirty through o0OOO0oo, o00oOooO reports whether mDirtyFlags is nonzero, and
 * o0OOO0oO clears it.
 */
package com.ralrazo.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.view.SizeAwareFrameLayout;

import com.ralrazo.main.R;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

public class AdBinding
    extends AdBaseBinding
{
    /**
     * Maps R.id.ad_layout to slot 1 of the bindings array. Slot 0 holds the root, so the public
     * constructor asks for 2 slots.
     */
    public static final SparseIntArray sIdsToViews = new SparseIntArray();
    public long mDirtyFlags;
    public final FrameLayout mRootLayout;
    
    static
    {
        AdBinding.sIdsToViews.put(R.id.ad_layout,1);
    }
    
    public AdBinding(ooOO0 component, View view)
    {
        // Delegating through this(...) lets the array be built in an argument expression, because
        // super(...) must be the first statement of the private constructor.
        this(component, view, o0Ooo0O_2.oooo0o0o(component, view, 2, null, AdBinding.sIdsToViews));
    }

    private AdBinding(ooOO0 component, View view, Object[] bindings)
    {
        super(component, view, 0, (SizeAwareFrameLayout)bindings[1]);
        // The -1 is replaced by 1 when o0OOO0oo runs at the end of this constructor.
        mDirtyFlags = -1;
        this.mRootLayout = (FrameLayout)bindings[0];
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

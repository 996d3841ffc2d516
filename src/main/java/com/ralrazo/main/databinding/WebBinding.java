/*
 * Binds a layout rooted in a ConstraintLayout with one FrameLayout, the web_layout view, and
 * passes that view on to AdError2. The constructor marks the binding dirty through o0OOO0oo, and
 * the overrides read or clear mDirtyFlags under the instance lock.
 */
package com.ralrazo.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrazo.main.R;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

public class WebBinding
    extends AdError2
{
    /**
     * R.id.web_layout maps to slot 1 and the root takes slot 0, so the public constructor asks for
     * 2 slots.
     */
    public static final SparseIntArray sIdsToViews = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout mRootLayout;
    
    static
    {
        WebBinding.sIdsToViews.put(R.id.web_layout,1);
    }
    
    public WebBinding(ooOO0 component, View view)
    {
        this(component, view, o0Ooo0O_2.oooo0o0o(component, view, 2, null, WebBinding.sIdsToViews));
    }

    private WebBinding(ooOO0 component, View view, Object[] bindings)
    {
        super(component, view, 0, (FrameLayout)bindings[1]);
        mDirtyFlags = -1;
        this.mRootLayout = (ConstraintLayout)bindings[0];
        this.mRootLayout.setTag(null);
        // Attaches this binding to the passed view under the key oO0OOOO0.dataBinding.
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
        // Zero is the only value that makes o00oOooO return false.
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

/*
 * Binds a layout rooted in a ConstraintLayout that holds one RecyclerView, which
 * RecyclerViewBaseBinding exposes as recyclerView. Construction ends with o0OOO0oo setting
 * mDirtyFlags to 1; o00oOooO reports any nonzero value, and o0OOO0oO clears it.
 */
package com.ralrazo.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.main.R;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

public class RecycleViewBinding
    extends RecyclerViewBaseBinding
{
    /**
     * R.id.recycleView maps to slot 1, which is cast in the private constructor. Slot 0 is the
     * root, hence the count of 2.
     */
    public static final SparseIntArray sIdsToViews = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout mRootLayout;
    
    static
    {
        RecycleViewBinding.sIdsToViews.put(R.id.recycleView,1);
    }
    
    public RecycleViewBinding(ooOO0 component, View view)
    {
        // Building the array here lets the private constructor pass a cast element straight to
        // super(...), which must be its first statement.
        this(component, view, o0Ooo0O_2.oooo0o0o(component, view, 2, null, RecycleViewBinding.sIdsToViews));
    }

    private RecycleViewBinding(ooOO0 component, View view, Object[] bindings)
    {
        super(component, view, 0, (RecyclerView)bindings[1]);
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
        // Returns false for every combination of arguments.
        return false;
    }
}

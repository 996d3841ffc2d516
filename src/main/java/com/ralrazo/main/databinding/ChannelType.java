/*
 * Binds the main screen layout to MainBaseBinding. The public constructor requests an eleven-slot
 * array from o0Ooo0O_2.oooo0o0o, and the private one casts slots 1 to 10 into the base
 * constructor's arguments. The overrides track a dirty state in mDirtyFlags, which is 1 once
 * construction ends.
 */
package com.ralrazo.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrazo.main.R;
import com.tool.calendar.widget.CSRecyclerView;
import com.tool.calendar.widget.PullCoverLayout;
import com.tool.calendar.widget.SwipeLayout;

import app.widget.LotteryToolbarBinding;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

public class ChannelType
    extends MainBaseBinding
{
    /**
     * Ten ids map to slots 1 to 10, and slot 0 holds the ConstraintLayout root, so there are 11
     * slots in all.
     */
    public static final SparseIntArray sIdsToViews = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout mRootLayout;
    
    static
    {
        ChannelType.sIdsToViews.put(R.id.top_inset,1);
        ChannelType.sIdsToViews.put(R.id.toolbar,2);
        ChannelType.sIdsToViews.put(R.id.title_iv,3);
        ChannelType.sIdsToViews.put(R.id.toolbar_setting,4);
        ChannelType.sIdsToViews.put(R.id.new_top_layout,5);
        ChannelType.sIdsToViews.put(R.id.new_top_layout_iv,6);
        ChannelType.sIdsToViews.put(R.id.pullCoverLayout,7);
        ChannelType.sIdsToViews.put(R.id.refreshing,8);
        ChannelType.sIdsToViews.put(R.id.recycleView,9);
        ChannelType.sIdsToViews.put(R.id.calendar_news,10);
    }
    
    public ChannelType(ooOO0 component, View view)
    {
        this(component, view, o0Ooo0O_2.oooo0o0o(component, view, 11, null, ChannelType.sIdsToViews));
    }
    
    private ChannelType(ooOO0 component, View view, Object[] bindings)
    {
        // The casts follow the order of the base constructor's parameters, not the slot order. For
        // example, R.id.calendar_news maps to 10, so bindings[10] is passed first as a
        // FrameLayout; R.id.top_inset maps to 1 and is passed last.
        super(component, view, 0, (FrameLayout)bindings[10], (ConstraintLayout)bindings[5], (ImageView)bindings[6], (PullCoverLayout)bindings[7], 
            (CSRecyclerView)bindings[9], (SwipeLayout)bindings[8], (TextView)bindings[3], (Toolbar)bindings[2], (ImageView)bindings[4], (LotteryToolbarBinding)bindings[1]);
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
        // The flag is set to 1 under the lock, and ooOoo00 is called only after the lock is
        // released, so the inherited call runs outside the synchronized block.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        ooOoo00();
    }
    
    @Override
    public boolean oOo00OO(int n, Object object, int n2)
    {
        // Returns false for every n, object and n2.
        return false;
    }
}

/*
 * Binds a pull-to-refresh list screen to its views and tracks pending work in a two-bit mask. The
 * root holds an included error layout, a swipe-refresh layout and a recycler view. The public
 * constructor fills a four-slot array through oooo0o0o, with the news_layout_error include in slot
 * 1 and the mapped views in slots 2 and 3. The private constructor hands them to
 * RefreshBindingBase. The error layout binding is checked, reset, refreshed and given the
 * lifecycle owner together with this one, and a change to its field 0 sets bit 0x1 here.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.news.adapter.ImageTextAdBinding;
import app.news.adapter.ViewIds;

public class RefreshRecyclerBinding extends RefreshBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    static {
        // Four slots are used: 0 is the root, 1 the include, and 2 and 3 come from viewIdMap.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // This declares that the view in slot 0 contains the news_layout_error include, whose
        // binding goes into slot 1.
        includes.setIncludes(0,
                new String[] {"news_layout_error"},
                new int[] {1},
                new int[] {ImageTextAdBinding.news_layout_error});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.refresh_layout, 2);
        viewIdMap.put(ViewIds.refresh_recycler, 3);
    }
    
    /**
     * It is -1 until construction. o0OOO0oo sets 0x2 and an error layout field change adds 0x1, so
     * 0x2 | 0x1 gives 0x3; o0OOO0oO returns it to 0.
     */
    public long dirtyFlags = -1;

    public RefreshRecyclerBinding(o00oOo00.o0Ooo0O.ooOO0 diComp, View root) {
        this (diComp, root, oooo0o0o(diComp, root, 4, includes, viewIdMap));
    }
    private RefreshRecyclerBinding(o00oOo00.o0Ooo0O.ooOO0 diComp, View root, Object[] bindings) {
        super(diComp, root, 1
            , (SimpleItemBaseBinding) bindings[1], (XSwipeRefreshLayout) bindings[2]
            , (XRecyclerView) bindings[3], (ConstraintLayout) bindings[0]);
        
        // link the included layout back to this binding
        if (this.errorLayout != null) {
            this.errorLayout.oo00OOO_3 = this;
        }
        
        this.rootLayout.setTag(null);

        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        // This is called after linking, so the include is ready when o0OOO0oo forwards to it.
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        
        // This is consulted only when this binding's own flags are 0.
        if(errorLayout.o00oOooO()) {
            return true;
        }
        
        return false;
    }


    @Override
    public void o0OOO0oO() {
        synchronized(this) {
            dirtyFlags = 0;
        }

        // Own flags are cleared first, then the error layout runs its own o0O0oOoO.
        errorLayout.o0O0oOoO();
    }


    @Override
    public void o0OOO0oo() {
        synchronized(this) {
                // It is set before forwarding to the error layout and before ooOoo00 runs.
                dirtyFlags = 0x2L;
        }
        
        errorLayout.o0OOO0oo();
        
        ooOoo00();
    }


    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is treated as the error layout binding; any other id returns
                // false.
                return onerrorLayout((SimpleItemBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onerrorLayout(SimpleItemBaseBinding object, int fieldId) {
        switch (fieldId) {
            // Field 0 of the error layout sets bit 0x1 so that o00oOooO reports pending; other ids
            // are ignored.
            case 0: {
                    synchronized(this) {
                            dirtyFlags |= 1;
                    }
                    return true;
                }
        }
        return false;
    }


    @Override
    public void oooo0oO(androidx.lifecycle.LifecycleOwner owner) {
        super.oooo0oO(owner);
        // The owner goes to the superclass first and then to the error layout.
        errorLayout.oooo0oO(owner);
    }
	
}

/*
 * Holds the views of a tab and pager layout. The array from oooo0o0o is indexed by the slots in
 * sViewsWithIds: slots 1 to 5 go to the superclass and slot 0 is kept as rootLayout. With no bound
 * values, the flag methods only track whether a refresh is pending.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.cleanup.holder.ResourceIds;
import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

public class SaveTabPagerBinding extends TabPagerBinding2 {

    /**
     * Starts at -1, every bit set, so the binding reports pending before any call, and the
     * constructor then sets it to 1.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Slot of each view id in the array of mapped views.
    static {
        sViewsWithIds.put(ResourceIds.viewpager, 1);
        sViewsWithIds.put(ResourceIds.tab_layout, 2);
        sViewsWithIds.put(ResourceIds.bottom_layout, 3);
        sViewsWithIds.put(ResourceIds.save, 4);
        sViewsWithIds.put(ResourceIds.delete, 5);
    }

    public SaveTabPagerBinding(ooOO0 bindingComponent,  View root) {
        // Six slots: slot 0, read as the root layout, plus the five ids mapped above.
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SaveTabPagerBinding(ooOO0 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: 3, 5, 4, 2, 1, so the
        // delete text comes before the save text.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // View.getTag with oO0OOOO0.dataBinding on root then returns this binding.
        root.setTag(oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }
    // Pending while any dirty flag is set.
    @Override
    public boolean o00oOooO() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Nothing is bound here, so this only clears the dirty flags.
    @Override
    public void o0OOO0oO() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Marks the binding dirty, then hands over to the base class.
    @Override
    public void o0OOO0oo() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        ooOoo00();
    }
    // No observed fields.
    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

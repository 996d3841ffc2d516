/*
 * Binds a tab screen with a TabLayout, a ViewPager, a loading progress bar and an included error
 * layout held as a nested binding. It tracks its own dirty bits and forwards invalidation, pending
 * checks, execution and the lifecycle owner to the nested binding. A change that the nested
 * binding reports with field id 0 sets bit 0x1.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.news.adapter.ImageTextAdBinding;
import app.news.adapter.ViewIds;

public class NewsTabBinding extends ViewPagerTabBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // bit 0x1: the included error layout changed, bit 0x2: full rebind requested
    public long dirtyFlags = -1L;
    static {
        // The array has five slots: 0 is the root, 1 is the nested error binding from the include,
        // and 2 to 4 are the tab layout, pager and progress bar found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"news_layout_error"}, new int[]{1}, new int[]{ImageTextAdBinding.news_layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tab_layout, 2);
        sViewsWithIds.put(ViewIds.pager, 3);
        sViewsWithIds.put(ViewIds.loading_pb, 4);
    }

    public NewsTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NewsTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 as localFieldCount gives the single observed field that onFieldChange receives
        // as localFieldId 0.
        super(bindingComponent, root, 1,
                (SimpleItemBaseBinding) bindings[1],
                (ProgressBar) bindings[4],
                (ViewPager) bindings[3],
                (ConstraintLayout) bindings[0],
                (TabLayout) bindings[2]
        );

        // link the included error layout back to this binding
        if (errorLayout != null) errorLayout.oo00OOO_3 = this;
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) return true;
        }
        // Pending work in the nested binding makes this binding report pending too.
        if(errorLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) { dirtyFlags = 0L; }
        // Runs the nested binding's pending work directly, after this binding's flags are cleared.
        errorLayout.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        // 2L sets only the full-rebind bit and replaces any earlier bits.
        synchronized(this) { dirtyFlags = 2L; }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : { // errorLayout
                SimpleItemBaseBinding changedLayout = (SimpleItemBaseBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so any LiveData it observes follows this
        // screen's lifecycle.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }
}

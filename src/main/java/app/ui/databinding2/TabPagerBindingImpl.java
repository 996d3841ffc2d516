/*
 * Binding that fills a four-slot array from the static id table through mapBindings. It passes
 * slot 3 up as the tab layout and slot 1 as the pager, and clears the tag on the root layout in
 * slot 0. It then tags the root view with itself. Its only state is one dirty value, which
 * invalidateAll sets and executeBindings clears.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import cn.roandroidqc.dllctsaio.R;

import com.google.android.material.tabs.TabLayout;

import lib.binding.BindingComponent;
import lib.binding.res.DataBindingTags;

public class TabPagerBindingImpl extends TabPagerBinding {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    /**
     * The initial -1 makes hasPendingBindings report true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes.put(R.id.wqk, 1);
        viewIdIndexes.put(R.id.c4d, 2);
        viewIdIndexes.put(R.id.i8d, 3);
    }

    public TabPagerBindingImpl(BindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, viewIdIndexes));
    }

    // Views are mapped once and the result is shared by the super call and the root lookup.
    private TabPagerBindingImpl(BindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (TabLayout) bindings[3],
                (View) bindings[2],
                (ViewPager) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(DataBindingTags.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The flag is written under the lock before requestRebind is called, so hasPendingBindings
        // already reads true when the rebind is requested.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

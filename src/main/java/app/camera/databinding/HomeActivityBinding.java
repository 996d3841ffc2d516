/*
 * Binds the home screen. Static tables place two included layouts and six views into ten slots.
 * The constructors resolve the root into those slots, pass them to HomeLayoutBinding and link both
 * included bindings back to this one. A long of dirty bits tracks pending work: o0OOO0oo and the
 * two onChange helpers set it, o00oOooO reads it together with both children, and o0OOO0oO clears
 * it.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.magic.camera.main.LayoutResources;
import app.magic.component.ViewIds;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class HomeActivityBinding extends HomeLayoutBinding {
    /**
     * In the include table, slot 0 (the root) places magic_camera_red_count_time into slot 3, and
     * slot 1 places magic_fragment_main_scroll_part into slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts bindingCache;
    /**
     * Maps six view ids to slots 4 through 9; the private constructor relies on these exact
     * numbers when it casts each slot.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts at -1, with all bits set, until the constructor's call to o0OOO0oo sets it to 4.
     */
    public long dirtyFlags = -1L;
    public final CoordinatorLayout rootLayout;

    static {
        bindingCache = new ViewDataBinding.IncludedLayouts(10);
        bindingCache.setIncludes(0, new String[]{"magic_camera_red_count_time"}, new int[]{3}, new int[]{LayoutResources.magic_camera_red_count_time});
        bindingCache.setIncludes(1, new String[]{"magic_fragment_main_scroll_part"}, new int[]{2}, new int[]{LayoutResources.magic_fragment_main_scroll_part});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.app_bar_layout, 4);
        viewIdToIndex.put(ViewIds.magic_camera_home_tab, 5);
        viewIdToIndex.put(ViewIds.magic_camera_home_view_pager, 6);
        viewIdToIndex.put(ViewIds.magic_camera_home_go_top, 7);
        viewIdToIndex.put(ViewIds.magic_camera_home_loading, 8);
        viewIdToIndex.put(ViewIds.magic_camera_home_load_tip, 9);
    }

    public HomeActivityBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // the root's views are mapped once and shared by all fields
        this(bindingComponent, root, o0Ooo0O_2.oooo0o0o(bindingComponent, root, 10, bindingCache, viewIdToIndex));
    }

    private HomeActivityBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match the static tables. The local field count of 2 matches the
        // two field ids that oOo00OO handles.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[4], (LinearLayout) bindings[1], (ImageButton) bindings[7], (TextView) bindings[9], (SpinKitView) bindings[8], (TabLayout) bindings[5], (ViewPager2) bindings[6], (ToolbarContentBinding) bindings[2], (ImageRootBaseBinding) bindings[3]);
        container.setTag(null);
        if (toolbarBinding != null) {
            toolbarBinding.oo00OOO_3 = this;
        }
        if (drawerBinding != null) {
            drawerBinding.oo00OOO_3 = this;
        }
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        // Runs last, so every field above is already set before everything is marked dirty.
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        // Only the bits are read under the lock; a true from either child afterwards is also
        // enough.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.o00oOooO()) {
            return true;
        }
        if (drawerBinding.o00oOooO()) {
            return true;
        }
        return false;
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            dirtyFlags = 0;
        }

        toolbarBinding.o0O0oOoO();
        drawerBinding.o0O0oOoO();
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            // Assigns instead of ORing, so any earlier bits are replaced; for example, flags 0x3
            // become 0x4.
            dirtyFlags = 4L;
        }

        toolbarBinding.o0OOO0oo();
        drawerBinding.o0OOO0oo();
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the drawer binding and 1 is the toolbar binding; any other id reports
        // no change.
        switch (localFieldId) {
        case 0 :
            return onChangeDrawerBinding(((ImageRootBaseBinding) object), fieldId);
        case 1 :
            return onChangeToolbarBinding((ToolbarContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDrawerBinding(ImageRootBaseBinding drawerBinding, int fieldId) {
        // Only fieldId 0 counts: it ORs in 0x1, so flags 0x4 become 0x5, and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarContentBinding toolbarBinding, int fieldId) {
        // Works like the drawer case with bit 0x2, so flags 0x5 become 0x7.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void oooo0oO(LifecycleOwner lifecycleOwner) {
        super.oooo0oO(lifecycleOwner);
        toolbarBinding.oooo0oO(lifecycleOwner);
        drawerBinding.oooo0oO(lifecycleOwner);
    }
}

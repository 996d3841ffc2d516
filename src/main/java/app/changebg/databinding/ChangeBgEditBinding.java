/*
 * Binds the change-background edit screen, which nests three included layouts inside three
 * LinearLayout containers and observes each as a child binding. Construction maps 13 slots,
 * registers each child with setContainedBinding, and calls invalidateAll, which marks this binding
 * and every child dirty. A change reported by a child arrives through onFieldChange and sets that
 * child's bit in mDirtyFlags. executeBindings clears all bits and then runs tabBar, searchBox and
 * drawerLayout in that order. invalidateAll, hasPendingBindings and setLifecycleOwner call the
 * three children without null checks, so all three includes must be present.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.changebg.BR;
import app.changebg.R;

import app.widget.NavigatorView;
import com.tz.gg.pipe.view.AutoInsetView;

public class ChangeBgEditBinding extends HomeBindingBase {
    /**
     * Sized to the 13 binding slots. Each entry below names the container slot, the included
     * layout and the slot its child binding lands in.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Container slot 1 holds change_bg_layout_edit_image_part1. Its binding goes to slot 4 and
        // is cast to ChangeBgListBaseBinding as tabBar.
        sIncludes.setIncludes(1, 
            new String[] {"change_bg_layout_edit_image_part1"},
            new int[] {4},
            new int[] {R.layout.change_bg_layout_edit_image_part1});
        // Container slot 2 holds part2, whose binding lands in slot 5 and is cast to AdCenter as
        // searchBox.
        sIncludes.setIncludes(2, 
            new String[] {"change_bg_layout_edit_image_part2"},
            new int[] {5},
            new int[] {R.layout.change_bg_layout_edit_image_part2});
        // Container slot 3 holds part3, whose binding lands in slot 6 and becomes drawerLayout.
        sIncludes.setIncludes(3, 
            new String[] {"change_bg_layout_edit_image_part3"},
            new int[] {6},
            new int[] {R.layout.change_bg_layout_edit_image_part3});
        sViewsWithIds = new SparseIntArray();
        // Plain views start at slot 7, after the root, the three containers and the three included
        // bindings.
        sViewsWithIds.put(R.id.autoInsetView, 7);
        sViewsWithIds.put(R.id.btn_back, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.ll_stick, 10);
        sViewsWithIds.put(R.id.image_sticker, 11);
        sViewsWithIds.put(R.id.image_bg, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ChangeBgEditBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 13 = root + 3 containers + 3 included bindings + 6 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13,
                sIncludes, sViewsWithIds));
    }

    private ChangeBgEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per included child, matching ids 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3,
                (AutoInsetView) bindings[7],
                (AppCompatImageButton) bindings[8],
                (ChangeBgListBaseBinding) bindings[4],
                (AdCenter) bindings[5],
                (app.feature.view.binding.ChangeBgShareBaseBinding) bindings[6],
                (AppCompatImageView) bindings[12],
                (NavigatorView) bindings[11],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[10],
                (TextView) bindings[9]);
        if (this.tabBar != null) {
            // Makes the child route its rebind requests through this binding, so the whole tree
            // rebinds in one pass.
            setContainedBinding(this.tabBar);
        }
        if (this.searchBox != null) {
            setContainedBinding(this.searchBox);
        }
        if (this.drawerLayout != null) {
            setContainedBinding(this.drawerLayout);
        }
        // Clears the mapping tags left on the three include containers.
        this.topPanel.setTag(null);
        this.bottomPanel.setTag(null);
        this.centerPanel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the binding-wide bit. Child bits are not set here because each
                // child is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        tabBar.invalidateAll();
        searchBox.invalidateAll();
        drawerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with its own pending work keeps this binding pending even when this binding's
        // flags are 0.
        if (tabBar.hasPendingBindings()) {
            return true;
        }
        if (searchBox.hasPendingBindings()) {
            return true;
        }
        if (drawerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        tabBar.setLifecycleOwner(lifecycleOwner);
        searchBox.setLifecycleOwner(lifecycleOwner);
        drawerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id names one child. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 2 :
                return onChangeTabBar((ChangeBgListBaseBinding) object, fieldId);
            case 1 :
                return onChangeSearchBox((AdCenter) object, fieldId);
            case 0 :
                return onChangeDrawerLayout((app.feature.view.binding.ChangeBgShareBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabBar(ChangeBgListBaseBinding TabBar, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a whole-object change of the child, sets bit 0x4 and returns true so a
            // rebind is scheduled. Any other field id is ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSearchBox(AdCenter SearchBox, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Same rule for searchBox, bit 0x2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDrawerLayout(app.feature.view.binding.ChangeBgShareBaseBinding DrawerLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Same rule for drawerLayout, bit 0x1.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during this pass
            // sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs each child's bindings as part of this pass instead of in a separate one.
        executeBindingsOn(tabBar);
        executeBindingsOn(searchBox);
        executeBindingsOn(drawerLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawerLayout
        flag 1 (0x2L): searchBox
        flag 2 (0x4L): tabBar
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds the pager layout: a tab layout and a ViewPager2, plus a LinearLayout container that
 * includes change_bg_layout_network_error as the child binding photoPanel. The child is the only
 * observed local field, so its changes set bit 0x1 through onFieldChange. invalidateAll sets the
 * binding-wide bit 0x2 and invalidates the child directly. executeBindings clears the flags and
 * then runs the child, and hasPendingBindings and setLifecycleOwner are forwarded to it.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.changebg.BR;
import app.changebg.R;
import app.ui.databinding5.ButtonBaseBinding;

import com.google.android.material.tabs.TabLayout;

public class ChangeBgPagerBinding extends ChangeBgTabsBinding {
    /**
     * 5 slots: the root, the container, the included child and the two ids.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Container slot 1 gets the include, and its binding lands in slot 2. The layout resource
        // comes from app.ui.R, not app.changebg.R.
        sIncludes.setIncludes(1, 
            new String[] {"change_bg_layout_network_error"},
            new int[] {2},
            new int[] {app.ui.R.layout.change_bg_layout_network_error});
        sViewsWithIds = new SparseIntArray();
        // Ids start at 3 because slots 0 to 2 are taken by the root, the container and the
        // include.
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ChangeBgPagerBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private ChangeBgPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, id 0, for photoPanel.
        super(bindingComponent, root, 1,
                (ButtonBaseBinding) bindings[2],
                (LinearLayout) bindings[1],
                (TabLayout) bindings[3],
                (ViewPager2) bindings[4]);
        if (this.photoPanel != null) {
            // Routes the child's rebind requests through this binding.
            setContainedBinding(this.photoPanel);
        }
        // Clears the mapping tag on the include container.
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, not the child's bit, because the child gets its own invalidateAll
                // below.
                mDirtyFlags = 0x2L;
        }
        photoPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child keeps this binding pending even with its own flags at 0.
        if (photoPanel.hasPendingBindings()) {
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
        photoPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 exists. Anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePhotoPanel((ButtonBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoPanel(ButtonBaseBinding PhotoPanel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the child (BR._all) marks it dirty and requests a
            // rebind. Other field ids return false.
            case BR._all: {
                synchronized(this) {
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
            mDirtyFlags = 0;
        }
        // Runs the included child's bindings in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(photoPanel);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoPanel
        flag 1 (0x2L): null
    flag mapping end*/
}

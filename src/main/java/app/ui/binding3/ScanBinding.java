/*
 * Binds a scan screen with a ConstraintLayout root, a title, a description, a Lottie animation
 * view and an included header layout whose binding is held as contentBinding. Rebinding is chained
 * to that header: invalidateAll and hasPendingBindings consult it, executeBindings calls its
 * o0O0oOoO, and setLifecycleOwner passes the owner on. mDirtyFlags uses bit 0x2 for full
 * invalidation and bit 0x1 for header changes reported through onFieldChange.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import app.cleanup.holder.ResourceIds;
import app.lifecycle2.IncludeIds;
import app.ui.binding.ToolbarContentBinding;

public class ScanBinding  extends LottieBinding {

public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
public static final SparseIntArray sViewsWithIds;
public long mDirtyFlags = -1L;
static {
        sIncludes.setIncludes(0,
        new String[] {
        },
        new int[] {
        },
        new int[] {
        IncludeIds.open_include_header
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.scan_title, 2);
        sViewsWithIds.put(ResourceIds.scan_desc, 3);
        sViewsWithIds.put(ResourceIds.scan_animation, 4);
        }

public ScanBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are filled: the root at 0, the header binding at 1, and the title,
        // description and animation at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }

// bindings holds the views found by mapBindings, indexed as in sViewsWithIds and sIncludes
private ScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The root is passed to the base class here instead of being kept in a field of this class, and
// the 1 reserves one observed local field for the header.
super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (ToolbarContentBinding) bindings[1]
        );

        this.rootLayout.setTag(null);
        o00oOo00.o0Ooo0O.o0Ooo0O_2 header = this.contentBinding;
        // The link back to this binding is made only when the included binding exists.
        if (header != null) {
        header.oo00OOO_3 = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
        }


        @Override
        public boolean hasPendingBindings() {
synchronized (this) {
        if (mDirtyFlags != 0) {
        return true;
        }
        }

        if (contentBinding.hasPendingBindings()) {
        return true;
        }

        return false;
        }

        @Override
        public void executeBindings() {
synchronized (this) {
        mDirtyFlags = 0;
        }

        contentBinding.o0O0oOoO();

        }

        @Override
        public void invalidateAll() {
synchronized (this) {
        mDirtyFlags = 0x2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
// Only the header, local field 0, is observed. A change with fieldId 0 sets bit 0x1 and returns
// true so that the library schedules a rebind; any other id returns false.
switch (localFieldId) {

        case 0
        : {
        ToolbarContentBinding header = (ToolbarContentBinding) object;
        if (fieldId == 0)
        {
        synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        }
        return true;
        }
        }
        }
        return false;
        }

@Override
public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
// The header gets the same owner, so any LiveData it observes follows this screen's lifecycle.
super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        }
        }

/*
 * Binds a list screen made of a LinearLayout root, a RelativeLayout container, an icon, a
 * FrameLayout and an included header layout whose own binding is nested inside this one. The
 * parent drives that header as well: invalidateAll, hasPendingBindings and setLifecycleOwner are
 * forwarded to it, and executeBindings calls its o0O0oOoO. Bit 0x2 of mDirtyFlags marks a full
 * invalidation, and bit 0x1 marks a change reported by the header through onFieldChange.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import app.cleanup.holder.ResourceIds;
import app.lifecycle2.IncludeIds;
import app.ui.binding.ToolbarContentBinding;

public class RecycledListBinding  extends ImageBindingBase {

public long mDirtyFlags = -1L;
public final LinearLayout mRootView;
public final android.widget.RelativeLayout mContainer;

public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
public static final SparseIntArray sViewsWithIds;
static {
        sIncludes.setIncludes(1,
        new String[] {
        },
        new int[] {
        },
        new int[] {
        IncludeIds.open_include_header
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.recycled_icon, 3);
        sViewsWithIds.put(ResourceIds.container, 4);
        }

public RecycledListBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are filled: the root at 0, the container at 1, the header binding at 2, and
        // the two ids above at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }

// bindings holds the views found by mapBindings, indexed as in sViewsWithIds and sIncludes
private RecycledListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The 1 makes the base class reserve one observed local field, which onFieldChange then receives
// as localFieldId 0 for the header.
super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (ToolbarContentBinding) bindings[2]
        );

        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mContainer = (android.widget.RelativeLayout) bindings[1];
        this.mContainer.setTag(null);
        // Linking the header back to this binding lets a rebind that the header requests go
        // through this parent; the null check skips the link when no header binding was produced.
        ViewDataBinding header = this.headerBinding;
        if (header != null) {
        header.mContainingBinding = this;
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

        // Pending work in the header alone keeps the whole screen pending, even when this
        // binding's own flags are clear.
        if (headerBinding.hasPendingBindings()) {
        return true;
        }

        return false;
        }

        @Override
        public void executeBindings() {
synchronized (this) {
        mDirtyFlags = 0;
        }

        headerBinding.o0O0oOoO();

        }

        @Override
        public void invalidateAll() {
synchronized (this) {
        // Bit 0x2 is kept for full invalidation, apart from the header-change bit 0x1, and the
        // header is invalidated as well so that both sides rebind.
        mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        }
        }

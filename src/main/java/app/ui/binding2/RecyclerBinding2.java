/*
 * Binds an included header toolbar and a RecyclerView inside a ConstraintLayout. The header is its
 * own ToolbarContentBinding, so each dirty check, full refresh, flag clear and lifecycle owner
 * change here is passed on to it. mDirtyFlags uses bit 0x1 for a header change and 0x2 for a full
 * refresh.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import app.lifecycle2.IncludeIds;
import app.ui.binding.ToolbarContentBinding;

public class RecyclerBinding2 extends BaseListBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewIndexMap;
    static {
        // The header include is registered against slot 0, and the constructor then reads the
        // header binding from slot 1.
        sIncludes.setIncludes(0
            , new String[] {}, new int[] {}, new int[] {IncludeIds.open_include_header});
        sViewIndexMap = new SparseIntArray();
        sViewIndexMap.put(app.binding.generated.IdRes.tools_recycler, 2);
    }

    public long mDirtyFlags = -1;

    public RecyclerBinding2(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // Three slots: 0 for the ConstraintLayout, 1 for the header and 2 for the RecyclerView.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 3, sIncludes, sViewIndexMap));
    }

    // The layout's views are looked up once and handed to the base binding.
    private RecyclerBinding2(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            1,
            (ToolbarContentBinding)bindings[1],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[0],
            (androidx.recyclerview.widget.RecyclerView)bindings[2]
        );
        // Only a non-null header is pointed back at this binding; the other overrides call
        // headerBinding without a check.
        if(this.headerBinding != null) {
            this.headerBinding.oo00OOO_3 = this;
        }
        this.rootLayout.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first, and the header is only asked when they are
        // zero.
        if (headerBinding.o00oOooO()) {
            return true;
        }
        return false;
    }

    @Override
    public void o0OOO0oo() {
        synchronized(this) {
            // After this call mDirtyFlags is 0x2, so o00oOooO returns true without asking the
            // header.
            mDirtyFlags = 0x2L;
        }
        headerBinding.o0OOO0oo();
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeHeaderBinding((ToolbarContentBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void o0OOO0oO() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        headerBinding.o0O0oOoO();
    }

    private boolean onChangeHeaderBinding(ToolbarContentBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // A header change with field id 0 sets bit 0x1 and returns true; any other field
                // id returns false.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void oooo0oO(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.oooo0oO(lifecycleOwner);
        headerBinding.oooo0oO(lifecycleOwner);
    }
}

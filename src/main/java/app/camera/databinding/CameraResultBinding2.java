package app.camera.databinding;

import android.view.View;

import app.magic.camera.main.LayoutResources;
import app.magic.component.ViewIds;

/**
 * Slot 0 is the ConstraintLayout root and slot 1 is a NestedScrollView. Slot 2 is an included
 * layout's binding, and slot 3 is a view looked up by id.
 */
public class CameraResultBinding2 extends IncludedBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Registers one include under the view in slot 1. Its binding is stored in slot 2 and uses
        // LayoutResources.magic_layout_result. The three arrays are parallel and must have equal
        // lengths.
        sIncludes.setIncludes(1, 
            new String[] {app.common.util.crypto.base64.decryptBase64(new byte[]{67, 71, 107, 79, 90, 119, 82, 98,
                    78, 49, 89, 118, 81, 68, 86, 66, 72, 109, 119, 74, 101, 103, 57, 106, 70, 119, 61, 61, 10}, 101)},
            new int[] {2},
            new int[] {LayoutResources.magic_layout_result});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.cameraResultInsetView, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.core.widget.NestedScrollView mboundView1;

    public CameraResultBinding2(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // The array size of 4 matches the sIncludes size: root, scroll view, included binding and
        // inset view.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CameraResultBinding2(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is for the included binding, which is observed as local field
        // id 0.
        super(bindingComponent, root, 1
                , (BaseDialogBinding) bindings[2]
                , (View) bindings[3]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding as the container of the included layout.
        o00oOo00.o0Ooo0O.o0Ooo0O_2 includedBinding = this.includedBinding;
        if (includedBinding != null) {
            includedBinding.oo00OOO_3 = this;
        }
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    // Marks every binding dirty, including the included layout, and requests a rebind.
    @Override
    public void o0OOO0oo() {
        synchronized(this) {
                // Bit 0x2L is this layout's own flag. Bit 0x1L is reserved for changes reported by
                // the included binding.
                mDirtyFlags = 0x2L;
        }
        includedBinding.o0OOO0oo();
        ooOoo00();
    }

    // Whether this binding or the included layout still has pending bindings.
    @Override
    public boolean o00oOooO() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked as well, so pending work there keeps this binding
        // reported as pending.
        if (includedBinding.o00oOooO()) {
            return true;
        }
        return false;
    }

    // Passes the lifecycle owner on to the included layout.
    @Override
    public void oooo0oO(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.oooo0oO(lifecycleOwner);
        includedBinding.oooo0oO(lifecycleOwner);
    }

    /**
     * Only local field id 0, the included binding, is handled. Any other id returns false.
     */
    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotifyAppBinding((BaseDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotifyAppBinding(BaseDialogBinding NotifyAppBinding, int fieldId) {
        // Only fieldId 0 sets bit 0x1L and returns true. Other field ids leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Clears the dirty flags and runs the included layout's bindings.
    @Override
    public void o0OOO0oO() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the included layout runs. A change reported during that run
        // therefore sets a fresh bit for the next pass instead of being wiped.
        includedBinding.o0O0oOoO();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

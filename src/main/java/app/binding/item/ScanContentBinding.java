/*
 * Binds the scan content screen, which embeds a header layout as a child binding. The static
 * includes object registers that layout for slot 1 of an 18-slot array, idToIndex maps sixteen
 * view ids to slots 2 to 17, and slot 0 holds the root. The constructor casts the slots into
 * BaseContentBinding, links the child back to this binding, tags the root and marks itself dirty.
 * Dirty checks, resets, rebinds and the lifecycle owner are forwarded to the child, and a change
 * the child reports under field 0 sets bit 1 here.
 */
package app.binding.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.baselib.view.selector.SelectorImageView;

import app.main.common.Layouts;
import app.ui.binding.ToolbarContentBinding;
import app.main.home.ui.ViewIds;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;
import o00oOo00.o0Ooo0O.ooOO0;
import androidx.lifecycle.LifecycleOwner;

public class ScanContentBinding extends BaseContentBinding {

    public static final o0Ooo0O_2.ooOO0 includes;

    public static final SparseIntArray idToIndex;

    static {
        // Sized 18 to match the slot count later passed to oooo0o0o.
        includes = new o0Ooo0O_2.ooOO0(18);
        // Registers one named include under key 0, placed in slot 1 and using the
        // Layouts.open_include_header layout.
        includes.oO0OOOO0(0, new String[]{o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{64, 48, 85, 59, 100, 13, 99, 0, 108, 25, 125, 24, 71, 47, 74, 43, 79, 42, 88}, 47)}, new int[]{ 1}, new int[]{Layouts.open_include_header});
        idToIndex = new SparseIntArray();
        idToIndex.put(ViewIds.content_layout, 2);
        idToIndex.put(ViewIds.scan_iv_container, 3);
        idToIndex.put(ViewIds.scan_iv, 4);
        idToIndex.put(ViewIds.scan_size, 5);
        idToIndex.put(ViewIds.scanning_size_tv, 6);
        idToIndex.put(ViewIds.scanning_unit_tv, 7);
        idToIndex.put(ViewIds.scanning_desc_tv, 8);
        idToIndex.put(ViewIds.scan_iv_two, 9);
        idToIndex.put(ViewIds.scanning_layout, 10);
        idToIndex.put(ViewIds.content_smart_btn_nor, 11);
        idToIndex.put(ViewIds.normal_layout, 12);
        idToIndex.put(ViewIds.content_smart_btn_iv, 13);
        idToIndex.put(ViewIds.nor_desc_tv, 14);
        idToIndex.put(ViewIds.line_nor, 15);
        idToIndex.put(ViewIds.title_setting_iv, 16);
        idToIndex.put(ViewIds.title_remind_iv, 17);
    }

    /**
     * Starts with all bits set (-1) until the constructor's call to o0OOO0oo replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    public ScanContentBinding(ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, o0Ooo0O_2.oooo0o0o(bindingComponent, root, 18, includes, idToIndex));
    }

    private ScanContentBinding(ooOO0 bindingComponent, View root, Object[] bindings) {
        // Passes 1 where the other bindings pass 0, and this is the only class here whose oOo00OO
        // handles a localFieldId. Slots 2, 13, 15 and 9 land in parameters the superclass drops.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[2], (TextView) bindings[13], (TextView) bindings[11], (View) bindings[15], (TextView) bindings[14], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[0], (ImageView) bindings[4], (ConstraintLayout) bindings[3], (LottieAnimationView) bindings[9], (LinearLayout) bindings[5], (TextView) bindings[8], (LinearLayout) bindings[10], (TextView) bindings[6], (TextView) bindings[7], (ToolbarContentBinding) bindings[1], (SelectorImageView) bindings[17], (SelectorImageView) bindings[16]);
        this.rootLayout.setTag(null);
        // The included header reports its changes to this binding
        o0Ooo0O_2 scanState = this.scanState;
        if (scanState != null){
            scanState.oo00OOO_3 = this;
        }
        root.setTag(oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock, after this binding's own flags, so a clean parent
        // with a dirty child still reports pending work.
        if (scanState.o00oOooO()) {
            return true;
        }
        return false;
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // After clearing its own flags, calls o0O0oOoO on the child, not o0OOO0oO.
        scanState.o0O0oOoO();
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            // Bit 2 marks this binding's own rebind; bit 1 is set only by onChangeScanState.
            dirtyFlags = 0x2L;
        }
        // The child is marked dirty before ooOoo00 runs, so both have pending work at the same
        // time.
        scanState.o0OOO0oo();
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included child, is handled; any other id returns false without
        // touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeScanState((ToolbarContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScanState(ToolbarContentBinding scanState, int fieldId) {
        // Only field 0 of the child counts. It ORs in bit 1, so a value of 0x2 after construction
        // becomes 0x3, and the method returns true; any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void oooo0oO(LifecycleOwner lifecycleOwner) {
        // The owner goes to the superclass first and then to the child, so both use the same
        // owner.
        super.oooo0oO(lifecycleOwner);
        scanState.oooo0oO(lifecycleOwner);
    }

}

/*
 * Binds a layout holding a header toolbar, a NestedScrollView and an included scratch base layout.
 * All view-model work happens in the included binding. This class only tracks whether that child
 * changed and forwards refresh, pending-check and lifecycle calls to it. The include is declared
 * in the static block, resolved by mapBindings into slot 2, and observed as local field 0.
 */
package app.scratch.card.res.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

import app.res.ids.ScratchIds;
import app.scratch.card.res.ScratchViewIds;
import app.text.codec.EncodedStringResolver;
import oOoOOOo.oooo00o.oooOOO0O_2;
import androidx.lifecycle.LifecycleOwner;

public class ScratchLayoutBinding extends CommonHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts BaseNotifyContentBinding;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public final NestedScrollView scrollView;

    static {
        // Four slots match the size passed to mapBindings. setIncludes says the view in slot 1
        // contains one include: its tag name is decoded at class load by EncodedStringResolver,
        // its binding lands in slot 2, and its layout id is ScratchIds.scratch_layout_mirorio.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        BaseNotifyContentBinding = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{EncodedStringResolver.resolve(new byte[]{70, 72, 99, 70, 90, 66, 66, 122, 71, 48, 81, 111, 83, 84, 66, 102, 75, 108, 52, 66, 99, 104, 70, 106, 65, 110, 89, 86, 102, 82, 104, 113, 71, 81, 61, 61, 10}, 103)}, new int[]{2}, new int[]{ScratchIds.scratch_layout_mirorio});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The toolbar is found by its view id rather than a tag, so it is mapped into slot 3.
        sparseIntArray.put(ScratchViewIds.scratchToolbar, 3);
    }

    public ScratchLayoutBinding(oooOOO0O_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, BaseNotifyContentBinding, viewIdMap));
    }

    // The views are mapped once and shared between the superclass and this class.
    private ScratchLayoutBinding(oooOOO0O_2 bindingComponent, View view, Object[] bindings) {
        // The 1 reserves a single observed-field slot, for the included binding. Slots 2, 0 and 3
        // become includedLayout, rootLayout and headerToolbar.
        super(bindingComponent, view, 1, (ScratchBaseBinding) bindings[2], (ConstraintLayout) bindings[0], (CommonHeaderToolbar) bindings[3]);
        this.dirtyFlags = -1L;
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[1];
        this.scrollView = nestedScrollView;
        nestedScrollView.setTag(null);
        ViewDataBinding included = this.includedLayout;
        // The include slot may be null after mapping, so the back link to this binding is set
        // through o0o00OoO only when the include exists.
        if (included != null) {
            included.o0o00OoO = this;
        }
        this.rootLayout.setTag(null);
        view.setTag(oOoOOOo.oooo00o.oOoOOOo.o000ooO0.dataBinding, this);
        oOoOO0oo();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the included binding, which observes LiveData, follows the
        // same lifecycle as this one.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // Only slot 0, the included binding, is observed; any other slot returns false.
        if (i != 0) {
            return false;
        }
        return onChangeIncludedLayout((ScratchBaseBinding) obj, fieldId);
    }

    private boolean onChangeIncludedLayout(ScratchBaseBinding scratchBaseBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void oOO0() {
        // This binding has no data-driven views of its own, so it only clears its bits and has the
        // included binding run O0000.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.includedLayout.O0000();
    }

    @Override
    public void oOoOO0oo() {
        synchronized (this) {
            // Assigns bit value 2 and also resets the included binding, so one call here refreshes
            // both levels. The child's own reset replaces its pending bits with 8.
            this.dirtyFlags = 2L;
        }
        this.includedLayout.oOoOO0oo();
        Oo00oO();
    }

    @Override
    public boolean oo0O0OO() {
        synchronized (this) {
            // Example: just after construction dirtyFlags is 2, so this returns true without
            // asking the child. Once the flags are cleared, the answer comes from the child's own
            // check.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.includedLayout.oo0O0OO();
    }
}

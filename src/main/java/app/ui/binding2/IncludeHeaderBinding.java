/*
 * Binds a layout with the root ConstraintLayout in slot 0, one included layout in slot 1 and two
 * FrameLayouts mapped by id to slots 2 and 3. Dirty state is split: dirtyFlags holds this
 * binding's bits while controller keeps its own, so o00oOooO, o0OOO0oO, o0OOO0oo and oooo0oO each
 * handle local state first and then consult or forward to controller. A change on local field 0
 * with fieldId 0 sets bit 0x1 of dirtyFlags.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.lifecycle2.IncludeIds;
import app.ui.binding.ToolbarContentBinding;
import app.ui.R;

public class IncludeHeaderBinding extends FrameContainerBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewIds;

    static {
        // The include table covers four slots, and only the view at index 0 carries an include,
        // placing one layout into slot 1 with the id IncludeIds.open_include_header.
        sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[]{o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{10, 122, 31, 113, 46, 71, 41, 74, 38, 83, 55, 82, 13, 101, 0, 97, 5, 96, 18}, 101)},
            new int[]{1},
            new int[]{IncludeIds.open_include_header});
        // Values 2 and 3 must match the bindings indices cast to FrameLayout in the private
        // constructor; moving an id to another slot without moving its cast hands the wrong view
        // to the base class.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.header_layout, 2);
        sViewIds.put(R.id.content_layout, 3);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public IncludeHeaderBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 4, sIncludes, sViewIds));
    }
    private IncludeHeaderBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single local field id, 0, that oOo00OO
        // dispatches.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[2]
            , (ToolbarContentBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // the included header binding is contained by this one
        o00oOo00.o0Ooo0O.o0Ooo0O_2 includedBinding = this.controller;
        if (includedBinding != null) {
            includedBinding.oo00OOO_3 = this;
        }
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, so a clean parent with
        // a dirty child still returns true.
        if (controller.o00oOooO()) {
            return true;
        }
        return false;
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The included binding is cleared only after the local flags are reset, so both levels end
        // up clean.
        controller.o0O0oOoO();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChangeOpen_include_header((ToolbarContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeOpen_include_header(ToolbarContentBinding OpenIncludeHeader, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks this binding dirty; any other id returns false and leaves
            // dirtyFlags unchanged.
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }

                return true;
        }
        return false;
    }


    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            // Value 2 sets bit 0x2, separate from the 0x1 bit used for field changes; controller
            // is invalidated before ooOoo00 runs.
            dirtyFlags = 2;

        }
        controller.o0OOO0oo();
        ooOoo00();
    }
    
    @Override
    public void oooo0oO(androidx.lifecycle.LifecycleOwner owner) {
        super.oooo0oO(owner);
        // The same lifecycle owner is passed on so the included binding shares it.
        controller.oooo0oO(owner);
    }

}

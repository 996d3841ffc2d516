/*
 * Binds the scratch screen by wrapping the scratch item layout as an included binding, with no
 * variables of its own. Its static tables make mapBindings put the root container in slot 0, the
 * scroll view in 1, the item binding in 2 and the toolbar in 3. Rebinding, invalidation, pending
 * checks and the lifecycle owner are passed down to scratchItem, which does the view updates.
 */
package app.scratch.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.crypto.base64.StringDecoder;

import app.scratch.module.game.R;

public class ScratchLayoutBinding extends ScratchBaseBinding {

    public final NestedScrollView scrollView;

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    // fields
    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside slot 1, the scroll view; the name from StringDecoder.decode,
        // target index 2 and scratch_layout_mirorio let mapBindings create the child binding for
        // bindings[2].
        sIncludes.setIncludes(1, new String[]{
                StringDecoder.decode(new byte[] {55, 84, 38, 71, 51, 80, 56, 103, 11, 106, 19, 124, 9, 125, 34, 81, 50, 64, 33, 85, 54, 94, 59, 73, 58}, 68)}, new int[]{
                2}, new int[]{
                R.layout.scratch_layout_mirorio});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scratchToolbar, 3);
    }

    public ScratchLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed over, so the included binding is only created once
    private ScratchLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives field 0 to the included binding, registered by
        // setContainedBinding below.
        super(bindingComponent, root, 1
                , (ScratchItemBinding) bindings[2], (ConstraintLayout) bindings[0], (CommonHeaderToolbar) bindings[3]
        );
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        setContainedBinding(this.scratchItem);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so an item change alone still reports pending.
        if (scratchItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Own flags drive no view updates; the child applies its own changes from its own flags.
        scratchItem.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 2 and also invalidates the child, so both levels redo a full pass.
            dirtyFlags = 2;
        }
        scratchItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScratchItem((ScratchItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeScratchItem(ScratchItemBinding ScratchItem, int fieldId) {
        switch (fieldId) {
            // fieldId 0 from the contained binding sets 0x1, so this binding also reports pending
            // work.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner newsRequest) {
        super.setLifecycleOwner(newsRequest);
        // Forwarding the owner lets the child's LiveData registrations observe under the same
        // lifecycle.
        scratchItem.setLifecycleOwner(newsRequest);
    }

}

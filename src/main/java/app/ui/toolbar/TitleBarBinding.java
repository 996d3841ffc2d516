/*
 * Binding for a title-bar layout with no variables: dirtyFlags records whether a rebind is
 * pending, invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package app.ui.toolbar;

import android.util.SparseIntArray;

public class TitleBarBinding extends app.ui.toolbar.ToolbarWebBinding {

    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.client.core.ui.ViewIds.titleBar, 1);
    }

    /**
     * Starts at -1, every bit set, so it reads as pending until the constructor's invalidateAll
     * sets it to 1.
     */
    public long dirtyFlags = -1L;
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    public TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings returns an array of two views; index 1 is the view whose id is titleBar, as
        // sViewsWithIds maps it there.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.containerLayout.setTag(null);
        
        // Stores this binding on the root under the dataBinding id so the runtime can find it from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }
    
}

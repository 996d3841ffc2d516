/*
 * Binds a header layout that holds a toolbar but has no variables, so its binding pass only
 * consumes the dirty flag. invalidateAll sets the flag to 1 under the binding's lock and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports true until that happens.
 */
package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.app.detail.R;

public class HeaderToolbarBinding extends ToolbarLayoutBase {
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Puts the toolbar view into slot 1 of the two-slot bindings array, and slot 0 is the root
        // LinearLayout.
        viewIdMap.put(R.id.header_toolbar, 1);
	}
    
    public HeaderToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private HeaderToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (LinearLayout) bindings[0],
            (Toolbar) bindings[1]);
        
        this.contentLayout.setTag(null);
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
        return false;
	}

	@Override
    public void executeBindings() {
        // Nothing is read from the snapshot. Clearing the field is the whole job, and it ends the
        // pending state started by the constructor's invalidateAll.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
	}

	@Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
		}
        requestRebind();
	}
	
}

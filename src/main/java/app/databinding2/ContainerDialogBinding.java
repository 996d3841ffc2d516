/*
 * Concrete binding for a dialog layout with a container and a close view: the public constructor
 * finds the views once with ViewDataBinding.mapBindings and hands them to the Instance superclass.
 * The layout binds no variables, so the lifecycle methods only set, clear and test one dirty flag
 * under the object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.main.ui.R;

public class ContainerDialogBinding extends Instance {
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.container, 1);
        viewIds.put(R.id.close, 2);
    }
    // dirty flags
    public long dirtyFlags = -1;

    public ContainerDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 3 is the two mapped ids plus the root's slot; an id absent from the
        // inflated tree leaves its slot null, and casting that null succeeds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // bindings holds the layout's views, indexed as in viewIds (0 is the root)
    private ContainerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (FrameLayout) bindings[1],
                (LinearLayout) bindings[0]);
        containerRoot.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return this
        // instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

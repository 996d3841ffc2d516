/*
 * Binds a progress overlay layout with no data variables. It locates a ProgressBar, a text view
 * and an image by ID, passes them to ProgressBaseBinding and keeps the ConstraintLayout root. The
 * dirty flag is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings,
 * each under this object's lock.
 */
package app.wallpaper.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.face.config.ResourceIds;

import support.databinding.BindingComponent;
import support.databinding.library.BindingTags;

public class ProgressOverlayBinding extends ProgressBaseBinding {

    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.progress, 1);
        viewsWithIds.put(ResourceIds.progressContent, 2);
        viewsWithIds.put(ResourceIds.progressPlayImg, 3);
    }

    public ProgressOverlayBinding(BindingComponent bindingComponent, View view) {
        // 4 slots: the root at 0 and the three mapped IDs at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private ProgressOverlayBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ProgressBar) bindings[1], (AppCompatTextView) bindings[2], (ImageView) bindings[3]);
        // -1 sets every bit, but invalidateAll below overwrites it with 1 before the constructor
        // returns.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the inflated view under the BindingTags.dataBinding key, after
        // the root's own tag has been cleared.
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Concrete MainBinding for a layout with a status bar spacer, a content FrameLayout, and a loading
 * block made of a layout, a progress bar and a text. The public constructor maps six slots, slot 0
 * being the ConstraintLayout root and slots 1 to 5 found by id, and the private one hands them all
 * to the superclass. No variables are bound, so the dirty flags only track whether the first pass
 * has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.ui.R;
import app.widget6.StatusBarSpacer;

public class PlatformAd extends MainBinding {

    public static final SparseIntArray SPARSE_VIEW_IDS;
    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.status_view, 1);
        SPARSE_VIEW_IDS.put(R.id.content_layout, 2);
        SPARSE_VIEW_IDS.put(R.id.loading_layout, 3);
        SPARSE_VIEW_IDS.put(R.id.loading_pb, 4);
        SPARSE_VIEW_IDS.put(R.id.loading_tv, 5);
    }

    public long dirtyFlags = -1;

    public PlatformAd(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, SPARSE_VIEW_IDS));
    }

    private PlatformAd(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike most bindings here, the root ConstraintLayout is passed to the superclass, and
        // the rootLayout used below is that inherited field.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (LinearLayout) bindings[3],
                (ProgressBar) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[0],
                (StatusBarSpacer) bindings[1]);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean returnSuper = false;
        return returnSuper;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // There is nothing to write to the views; clearing the flags is what makes
                // hasPendingBindings return false afterwards.
                this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}

/*
 * Binds the stage layout, which has no observed fields. The close image, main image, title and
 * open button are found through sViewsWithIds and passed to the superclass, and the root
 * ConstraintLayout is kept here. The root is untagged, the view is tagged with this binding, and a
 * first rebind is queued. executeBindings only clears the dirty flag set by construction or
 * invalidateAll.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class StageBinding extends adapterObserver {
    /**
     * Starts at -1, which counts as pending just like the 1 written by invalidateAll.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public StageBinding(DataBindingComponent component, View view) {
        // Five slots: the root at 0 and four ids at 1 to 4. stageCloseIv maps to 4, so bindings[4]
        // is the first view passed to the superclass, and stageOpenBtn at 3 is cast to the button.
        this(component, view, mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private StageBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatButton) bindings[3]);

        // Kept here rather than passed up, because the superclass call receives only the four
        // child views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must come after rootLayout is assigned and the view is tagged, so the queued pass works
        // on a fully built binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, -1 or 1, is reported as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Requests the rebind that will run executeBindings and reset the flag to 0.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never causes a rebind.
        return false;
    }

    /* 子控件 */
    public final static SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers match the casts in the private constructor, so an edit here must be matched
        // there.
        sViewsWithIds.put(app.ui.ViewIds.stageMainIv, 1);
        sViewsWithIds.put(app.ui.ViewIds.stageMainTitle, 2);
        sViewsWithIds.put(app.ui.ViewIds.stageOpenBtn, 3);
        sViewsWithIds.put(app.ui.ViewIds.stageCloseIv, 4);
    }
}

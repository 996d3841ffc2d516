/*
 * Binds the guide layout, which has no variables or observed fields. The id table finds the main
 * image, the button and the close text; those three go to the superclass and the root
 * ConstraintLayout is kept here. Construction and invalidateAll mark the binding dirty and
 * schedule a rebind, and executeBindings only clears that mark.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class GuideBinding extends BaseRedPacketTipsBinding {
    /**
     * Initial -1 keeps hasPendingBindings true until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;



    public GuideBinding(DataBindingComponent component, View view) {
        // Four slots: the root at 0 plus guideMainIv at 1, guideBtn at 2 and guideCloseTv at 3.
        // bindings[2] is therefore cast to the button that is passed first.
        this(component, view, mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private GuideBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (AppCompatButton) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's lookup tag is no longer needed once it is mapped, so it is cleared.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the new binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings and invalidateAll use, so the check
            // sees their latest write.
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
        // Called outside the synchronized block, so the rebind request does not hold this object's
        // lock.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout has no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /* 子控件 */
    public final static SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes start at 1 because slot 0 is the root.
        sViewsWithIds.put(app.ui.ViewIds.guideMainIv, 1);
        sViewsWithIds.put(app.ui.ViewIds.guideBtn, 2);
        sViewsWithIds.put(app.ui.ViewIds.guideCloseTv, 3);
    }
}

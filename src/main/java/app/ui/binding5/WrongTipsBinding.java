/*
 * Binds the wrong-tips dialog layout, which has no observed fields. Seven child views are found
 * through sViewsWithIds and passed to WrongTipsBaseBinding, and the outer root is kept here as
 * rootLayout. The outer root is then untagged and the view is tagged with this binding. The dirty
 * flag is set on construction and by invalidateAll and cleared by executeBindings, which binds no
 * data.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class WrongTipsBinding extends WrongTipsBaseBinding {
    /**
     * Final and assigned once in the static block below, which runs when the class is initialized
     * and before any constructor reads it.
     */
    public final static SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public WrongTipsBinding(DataBindingComponent component, View view) {
        // Eight slots: the outer root at 0 and seven ids at 1 to 7. For example, wrong_tips_close
        // maps to 2, so bindings[2] becomes the text view that the base stores as titleText.
        this(component, view, mapBindings(component, view, 8, null, sViewsWithIds));
    }

    private WrongTipsBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (AppCompatButton) bindings[5],
                (AppCompatTextView) bindings[2],
                (FrameLayout) bindings[7],
                (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[4]);
        // Index 0 is the outer root; the inner root, wrong_tips_root_view, sits at index 1 and
        // goes to the base instead.
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so the first rebind is queued only after every field and tag is in place.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a pass is still owed; the initial -1 counts as well.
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
        // Queued outside the lock, so the later executeBindings can take the same lock to clear
        // the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Built inside the static block instead of at the declaration, which satisfies the rule
        // that a final static field is assigned exactly once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.ui.ViewIds.wrong_tips_root_view, 1);
        sViewsWithIds.put(app.ui.ViewIds.wrong_tips_close, 2);
        sViewsWithIds.put(app.ui.ViewIds.wrong_tips_suc_close, 3);
        sViewsWithIds.put(app.ui.ViewIds.wrong_tips_title_tv, 4);
        sViewsWithIds.put(app.ui.ViewIds.wrong_tips_btn, 5);
        sViewsWithIds.put(app.ui.ViewIds.wrong_tips_star_iv, 6);
        sViewsWithIds.put(app.ui.ViewIds.wrong_tips_fly, 7);
    }

}

/*
 * Binds the rule dialog layout, which has no variables or observable fields. The constructor
 * collects the root, title, content and close views by id, passes them to RuleDialogBindingBase,
 * tags the root view with this binding and marks it dirty. executeBindings only clears the flags.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewIds;
import androidx.databinding.DataBindingComponent;
import support.databinding.library.BindingTags;

public class RuleDialogBinding extends RuleDialogBindingBase {

    /**
     * Maps each rule view id to its slot in the bindings array; slot 0 is the root layout, which
     * makes five slots.
     */
    public static final SparseIntArray idViewMap = new SparseIntArray();

    static {
        idViewMap.put(ViewIds.ruleRootView, 1);
        idViewMap.put(ViewIds.ruleTitle, 2);
        idViewMap.put(ViewIds.ruleContent, 3);
        idViewMap.put(ViewIds.ruleCloseIv, 4);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public RuleDialogBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, idViewMap));
    }

    private RuleDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Argument order follows the base constructor: close icon from slot 4, content from 3,
        // root view from 1, title from 2.
        super(component, root, 0,
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[3],
                (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // 注意这里把Tag给加上
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one pending bit, so hasPendingBindings stays true until the next
            // executeBindings clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

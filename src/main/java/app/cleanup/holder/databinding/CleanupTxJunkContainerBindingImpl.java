package app.cleanup.holder.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.databinding.ContentBinding;

/**
 * Binding of the junk scan section (cleanup_tx_junk_container), the class the first commit's cleanup mapper names for
 * that layout; its views fill ContentBinding's slots 1-9 in the base's order. No variables are bound.
 */
public class CleanupTxJunkContainerBindingImpl extends ContentBinding {

    public CleanupTxJunkContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private CleanupTxJunkContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1], (ImageView) bindings[2], (FrameLayout) bindings[3],
                (RecyclerView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7], (RecyclerView) bindings[8], (TextView) bindings[9]);
        for (int i = 0; i < 10; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}

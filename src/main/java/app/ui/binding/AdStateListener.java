/*
 * Concrete AdLogUtil binding that maps a six-slot view array from a ConstraintLayout root and
 * passes the buttons and texts to the superclass. It has no variables: setVariable rejects every
 * id and a binding pass only resets the dirty flags, so the views' content comes from the layout
 * or from code using the public fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.ui.R;

public class AdStateListener extends AdLogUtil {

    public static final SparseIntArray SPARSE_VIEW_IDS;
    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.title, 1);
        SPARSE_VIEW_IDS.put(R.id.text2, 2);
        SPARSE_VIEW_IDS.put(R.id.content_bottom, 3);
        SPARSE_VIEW_IDS.put(R.id.agree, 4);
        SPARSE_VIEW_IDS.put(R.id.disagree, 5);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public AdStateListener(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, SPARSE_VIEW_IDS));
    }

    private AdStateListener(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 4 (agree) becomes the confirm button, slot
        // 5 (disagree) the cancel button and slot 2 (text2) the message text, while slot 1 (title)
        // and slot 3 (content_bottom) are passed but not kept by AdLogUtil.
        super(bindingComponent, root, 0, (Button) bindings[4], (Barrier) bindings[3], (Button) bindings[5],
                (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
                this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks bindings as pending; the value itself is not read again, as
            // executeBindings just writes 0.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that no variable id is accepted, so setting any variable through
        // the generic data binding entry point has no effect.
        return false;
    }
}

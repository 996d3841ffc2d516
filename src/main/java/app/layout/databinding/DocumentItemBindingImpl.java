/*
 * Binds a document item with a constraint root: an icon, a name, a check-icon holder with its
 * check icon, and a size text. These views are found once and passed to CoverPlayBinding. The
 * static viewIdMap gives each id its slot in the array that mapBindings returns, and the private
 * constructor casts each slot to the type the parent expects. With no variables, the binding only
 * tracks whether a rebind is pending.
 */
package app.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.core.layout.ViewIds;

public class DocumentItemBindingImpl extends CoverPlayBinding {
    /**
     * Uses slots 1 to 5. Slot 0 is the root, which is why 6 slots are requested below.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.document_icon, 1);
        viewIdMap.put(ViewIds.document_name, 2);
        viewIdMap.put(ViewIds.check_icon_ll, 3);
        viewIdMap.put(ViewIds.check_icon, 4);
        viewIdMap.put(ViewIds.document_size, 5);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public DocumentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Views are mapped once and handed over, so the layout is traversed a single time
    private DocumentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example, slot 4,
        // the check icon, goes first and slot 1, the document icon, goes third.
        super(bindingComponent, root, 0,
                (ImageView) bindings[4],
                (RelativeLayout) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so the first executeBindings after
        // construction clears the pending state.
        invalidateAll();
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
            dirtyFlags = 1;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}

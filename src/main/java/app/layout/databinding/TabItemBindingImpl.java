/*
 * Binds a tab item whose linear root holds a tab name and an expand icon. Both are found in one
 * mapBindings pass using viewIdMap and handed to ImageTextBinding. The layout has no variables, so
 * setVariable and onFieldChange report nothing handled. executeBindings only clears the pending
 * flag that invalidateAll sets before it requests a rebind.
 */
package app.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.core.layout.ViewIds;

public class TabItemBindingImpl extends ImageTextBinding {
    
    /**
     * The tab name goes to slot 1 and the expand icon to slot 2. Slot 0 is the root, so 3 slots
     * are mapped.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.tab_name, 1);
        viewIdMap.put(ViewIds.expand_icon, 2);
    }

    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    public TabItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Views are mapped once and handed over, so the layout is traversed a single time
    private TabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the icon before the name, so slot 2 is passed first.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, which tells the caller this layout does not use the
        // variable.
        return false;
    }
}

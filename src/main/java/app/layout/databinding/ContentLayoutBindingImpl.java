/*
 * Binds a layout with a relative root, a frame container, a bottom bar and save and delete views,
 * and exposes those views through the parent TitleFrameBinding. The public constructor finds every
 * view in a single mapBindings pass using viewIdMap. The private constructor casts the slots into
 * the parent's parameters and attaches the binding to the root view. The layout has no variables
 * or observed fields, so binding only tracks whether a rebind is pending.
 */
package app.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.core.layout.ViewIds;

public class ContentLayoutBindingImpl extends TitleFrameBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * start at 1 and mapBindings is asked for 5 slots.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.fra_container, 1);
        viewIdMap.put(ViewIds.bottom_layout, 2);
        viewIdMap.put(ViewIds.save, 3);
        viewIdMap.put(ViewIds.delete, 4);
    }

    /**
     * Starts at -1, with every bit set. The constructor's invalidateAll then sets it to 1, and
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;

    public ContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // Views are mapped once and handed over, so the layout is traversed a single time
    private ContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[2],
                (TextView) bindings[4],
                (FrameLayout) bindings[1],
                (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears any tag left on the root layout after mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key, so the binding can later be
        // found from the view.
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
        // Schedules executeBindings. Until that run resets the flags, hasPendingBindings reports
        // true.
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

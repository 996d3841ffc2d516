/*
 * Wraps a titled list screen. The constructor maps the root and three child views by id and passes
 * the list, the text view and the title frame up to MenuListBaseBinding, keeping the root
 * LinearLayout itself. Dirty flags follow the same set, rebind and clear cycle as the other
 * concrete bindings, with no variables to bind.
 */
package app.weather.home.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.home.R;

public class CityListBinding extends MenuListBaseBinding {

    /**
     * Slot 0 of the mapped array, the root view, cast to LinearLayout.
     */
    public final LinearLayout rootLayout;

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mrhtq_textview, 1);
        sViewsWithIds.put(R.id.mrhtq_titleLayout, 2);
        sViewsWithIds.put(R.id.menuRecv, 3);
    }

    public long mDirtyFlags = -1L;

    public CityListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CityListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (menuRecv) becomes recyclerView, slot 1 goes in as backText, and slot 2 (the
        // title FrameLayout) fills the refreshLayout parameter.
        super(bindingComponent, root, 0, (RecyclerView)bindings[3], (TextView)bindings[1], (FrameLayout)bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping has used it, so the layout tag does not stay on the
        // view.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock, but requestRebind is called outside it, so the lock is
        // never held while the rebind is scheduled.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the local field count is 0), so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

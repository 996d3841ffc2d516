/*
 * Binds a search bar. Its root LinearLayout is kept in a field of its own, while the empty view,
 * search field and button go to EditItemBaseBinding. With no variables or observed fields, it only
 * tracks a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.news.adapter.ViewIds;

public class SearchBarBinding extends EditItemBaseBinding {
    public long dirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.empty_view, 1);
        sViewsWithIds.put(ViewIds.search_et, 2);
        sViewsWithIds.put(ViewIds.search_btn, 3);
    }


    /**
     * Assigned from slot 0 after the parent constructor returns, since the parent takes only the
     * three views found by id.
     */
    public final LinearLayout searchBarLayout;

    public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button in slot 3 is passed before the edit text in slot 2 to match the parent's
        // parameter order.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (Button) bindings[3],
                (EditText) bindings[2]
        );
        this.searchBarLayout = (LinearLayout) bindings[0];

        this.searchBarLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is observed.
        return false;
    }
}

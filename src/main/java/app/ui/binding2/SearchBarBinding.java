/*
 * Builds the search bar binding with the public data binding API. The public constructor calls
 * ViewDataBinding.mapBindings for 4 slots using VIEW_IDS, and the private constructor casts slots
 * 1 to 3 into the base class views and keeps slot 0 as the root LinearLayout. No variables or
 * fields are observed, so invalidateAll, executeBindings and hasPendingBindings only set, clear
 * and test the single dirtyFlags word under the instance lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.widget.pin.WidgetIds;
import androidx.databinding.DataBindingComponent;
import support.databinding.library.BindingTags;

public class SearchBarBinding extends SearchBarBaseBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // empty_view is slot 1, search_et slot 2 and search_btn slot 3; the private constructor
        // casts each slot to the matching view type.
        VIEW_IDS.put(WidgetIds.empty_view, 1);
        VIEW_IDS.put(WidgetIds.search_et, 2);
        VIEW_IDS.put(WidgetIds.search_btn, 3);
    }
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public SearchBarBinding(final DataBindingComponent bindingComponent, final View root) {
        // 4 slots: the root at 0 plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // Receives the views looked up once in the layout, indexed as in VIEW_IDS.
    private SearchBarBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passed as 1, 3, 2 to fit the base class order of empty view, button, then input.
        super(bindingComponent, root, 0,
             (View) bindings[1],
             (Button) bindings[3],
             (EditText) bindings[2]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag((Object)null);
        root.setTag(BindingTags.dataBinding, this);
        // Runs after the root tag is set, marking the binding dirty and calling requestRebind.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll(){
        synchronized (this) {
            // 1 is the only flag used; hasPendingBindings stays true until executeBindings resets
            // it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Returns false for every id, matching the 0 local fields given to the base class.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so no variable is ever accepted.
        return false;
    }
}

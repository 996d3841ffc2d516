package app.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.roandroidqc.dllctsaio.R;

/**
 * Binding of a document page (cleanup_fragment_document_sort_clean), under the name the first commit's clean mapper
 * gives it: the header (select-all box and count), the list, the save and delete buttons and the empty view.
 */
public class FragmentDocumentSortCleanBinding extends RelativeListBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.checkbox_all, 1);
        sViewsWithIds.put(R.id.delete, 2);
        sViewsWithIds.put(R.id.empty_icon, 3);
        sViewsWithIds.put(R.id.empty_tip, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.recycle_view, 6);
        sViewsWithIds.put(R.id.save, 7);
        sViewsWithIds.put(R.id.selected_num, 8);
        sViewsWithIds.put(R.id.top_ll, 9);
    }

    public FragmentDocumentSortCleanBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 10, null, sViewsWithIds));
    }

    private FragmentDocumentSortCleanBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3],
                (TextView) bindings[4], (LinearLayout) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (RelativeLayout) bindings[9]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

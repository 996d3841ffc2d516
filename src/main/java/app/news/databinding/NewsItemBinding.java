/*
 * Binds a list item with an image, title and author, found by id and passed to
 * HeaderItemBaseBinding. A single dirty flag tracks pending work. invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and nothing observed can set it again.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.news.adapter.ViewIds;

public class NewsItemBinding extends HeaderItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_iv, 1);
        sViewsWithIds.put(ViewIds.item_title_tv, 2);
        sViewsWithIds.put(ViewIds.item_author_tv, 3);
    }

    public long dirtyFlags = -1L;

    public NewsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The author view in slot 3 is passed before the image in slot 1 and the title in slot 2,
        // to match the parent's parameter order; slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 0, (FontScaleTextView) bindings[3],
                (ImageView) bindings[1],(FontScaleTextView) bindings[2],
                (ConstraintLayout) bindings[0]);

        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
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
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }
}

/*
 * Binds an item card: a CardView root holding an image, a name, a description and a button, passed
 * up to DialogButtonBinding. The public constructor has mapBindings build a five-slot array from
 * the ids below, and the private constructor casts the slots, tags the root and calls
 * invalidateAll. No fields are observed and executeBindings writes no values, so the dirty flag
 * only marks that a rebind was requested.
 */
package app.ui.binding2;

import android.view.View;

import app.ui.screens.R;

public class ItemCardBinding extends DialogButtonBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The item ids take slots 1 to 4 in layout order; slot 0 is the card root.
        sViewsWithIds.put(R.id.item_iv, 1);
        sViewsWithIds.put(R.id.item_name_tv, 2);
        sViewsWithIds.put(R.id.item_desc_tv, 3);
        sViewsWithIds.put(R.id.item_btn, 4);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.cardview.widget.CardView cardView;

    public ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in DialogButtonBinding's order, not slot order: the button (4), the description
        // (3), the image (1), then the name (2).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        // Stores this binding on the root view under the dataBinding key so it can be found from
        // that view.
        root.setTag(support.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds a banner whose root RelativeLayout holds a title, a description, a forward-settings text
 * and a close image, and hands those views to ImageTextBinding. The public constructor has
 * mapBindings gather the views into a five-slot array, and the private constructor casts each slot
 * to its view type. No fields are observed and executeBindings sets no values, so mDirtyFlags only
 * records that a rebind was asked for.
 */
package app.ui.binding2;

import android.view.View;

import app.ui.screens.R;

public class CloseBannerBinding extends ImageTextBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the bindings-array slot that the private constructor reads for that id;
        // slot 0 is kept for the root layout.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.desc, 2);
        sViewsWithIds.put(R.id.forward_settings, 3);
        sViewsWithIds.put(R.id.close, 4);
    }
    /**
     * Starts with every bit set and is replaced with 0x1 by the constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout rootLayout;

    public CloseBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CloseBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows ImageTextBinding: the close image (slot 4), the description (2),
        // the forward-settings text (3) and the title (1).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key so it can later be looked
        // up from that view.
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

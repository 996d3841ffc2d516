/*
 * Binds an ad-card layout with no data variables. The public constructor collects the views, hands
 * seven of them to Camera3StyleBinding, keeps the ConstraintLayout root and registers itself on
 * the view. dirtyFlags is its only state: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it and hasPendingBindings reads it, each under this object's lock.
 */
package app.wallpaper.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.face.config.ResourceIds;

import com.google.android.material.imageview.ShapeableImageView;

import support.databinding.BindingComponent;
import support.databinding.library.BindingTags;

public class AdContentBinding extends Camera3StyleBinding {

    /**
     * Maps each ad view's resource ID to its slot in the array from mapBindings; slots 1 to 7 are
     * taken and slot 0 holds the root.
     */
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.container_layout, 1);
        viewsWithIds.put(ResourceIds.ad_logo_iv, 2);
        viewsWithIds.put(ResourceIds.ad_title_tv, 3);
        viewsWithIds.put(ResourceIds.ad_img_star, 4);
        viewsWithIds.put(ResourceIds.ad_desc_tv, 5);
        viewsWithIds.put(ResourceIds.ad_btn_tv, 6);
        viewsWithIds.put(ResourceIds.ad_close_iv, 7);
    }

    public AdContentBinding(BindingComponent bindingComponent, View view) {
        // 8 slots: the root at 0 plus the seven mapped IDs; adding an ID to the map means raising
        // this count to match.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewsWithIds));
    }

    private AdContentBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go to the superclass out of index order, e.g. slot 6 (ad_btn_tv) first and slot 7
        // (ad_close_iv) second, and each cast throws if the layout's view is of another type.
        super(bindingComponent, view, 0, (TextView) bindings[6], (ImageButton) bindings[7], (TextView) bindings[5], (ImageView) bindings[4], (ShapeableImageView) bindings[2], (TextView) bindings[3], (FrameLayout) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

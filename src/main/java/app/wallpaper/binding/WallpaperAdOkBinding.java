/*
 * Binds a wallpaper-success layout with no data variables. It maps five views by ID, passes them
 * to WallpaperAdSettingSuccessDialogBinding and keeps the LinearLayout root. Rebinding tracks one
 * dirty flag guarded by this object's lock, since executeBindings has no values to copy into the
 * views.
 */
package app.wallpaper.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.face.config.ResourceIds;

import com.airbnb.lottie.LottieAnimationView;

import support.databinding.BindingComponent;
import support.databinding.library.BindingTags;

public class WallpaperAdOkBinding extends WallpaperAdSettingSuccessDialogBinding {

    public static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.wallpaper_ad_ok_img, 1);
        viewsWithIds.put(ResourceIds.wallpaper_ad_ok_ani, 2);
        viewsWithIds.put(ResourceIds.wallpaper_ad_ok, 3);
        viewsWithIds.put(ResourceIds.wallpaper_ad_container, 4);
        viewsWithIds.put(ResourceIds.adCloseBtn, 5);
    }

    public WallpaperAdOkBinding(BindingComponent bindingComponent, View view) {
        // 6 slots: the root at 0 and the five mapped IDs at 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewsWithIds));
    }

    private WallpaperAdOkBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in reverse, 5 down to 1: adCloseBtn as an ImageView, the ad
        // FrameLayout, the TextView, the LottieAnimationView, then the image. A layout view of
        // another type fails its cast.
        super(bindingComponent, view, 0, (ImageView) bindings[5], (FrameLayout) bindings[4], (TextView) bindings[3], (LottieAnimationView) bindings[2], (ImageView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Called after the lock is released, so scheduling the rebind runs without holding it.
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

/*
 * Binds a wallpaper-setting layout with no data variables. It maps an image, a SpinKitView loader,
 * two texts and two buttons by ID, passes them to WallpaperSettingDialogBinding and keeps the
 * LinearLayout root. The one dirty flag is set by invalidateAll, cleared by executeBindings and
 * read by hasPendingBindings, each under this object's lock.
 */
package app.wallpaper.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.face.config.ResourceIds;

import com.github.ybq.android.spinkit.SpinKitView;

import support.databinding.BindingComponent;
import support.databinding.library.BindingTags;

public class WallpaperSettingBinding extends WallpaperSettingDialogBinding {

    /**
     * Resource IDs to array slots 1 to 6; slot 0 holds the root.
     */
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.wallpaper_setting_img, 1);
        viewsWithIds.put(ResourceIds.wallpaper_setting_loading, 2);
        viewsWithIds.put(ResourceIds.wallpaper_ad_ok_text1, 3);
        viewsWithIds.put(ResourceIds.wallpaper_ad_ok_text2, 4);
        viewsWithIds.put(ResourceIds.wallpaper_setting_cancel, 5);
        viewsWithIds.put(ResourceIds.wallpaper_setting_ok, 6);
    }

    public WallpaperSettingBinding(BindingComponent bindingComponent, View view) {
        // 7 slots: the root plus the six mapped IDs.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewsWithIds));
    }

    private WallpaperSettingBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // The order passed is the two texts (slots 3 and 4), the cancel button (5), the image (1),
        // the loader (2) and then the confirm button (6). Swapping positions breaks the casts or
        // hands views to the wrong superclass parameters.
        super(bindingComponent, view, 0, (TextView) bindings[3], (TextView) bindings[4], (Button) bindings[5], (ImageView) bindings[1], (SpinKitView) bindings[2], (Button) bindings[6]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write into views, so executing bindings only clears the flag.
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

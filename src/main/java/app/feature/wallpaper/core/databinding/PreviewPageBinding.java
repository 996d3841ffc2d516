/*
 * Concrete binding for the preview screen. A nine-entry id table assigns slots 1–9, OooO0o0 fills
 * a ten-slot array, and the private constructor passes every slot positionally to
 * PreviewLayoutBinding, with slot 0 as the root ConstraintLayout. Unlike the other concrete
 * bindings here it keeps no mboundView0 and clears the tag on rootLayout instead. Dirty tracking
 * is one mDirtyFlags value under the instance lock, set by oOoOO0oo and cleared by oOO0.
 */
package app.feature.wallpaper.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_camera.widget.PreviewProgressBtn;

public class PreviewPageBinding extends PreviewLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.feature.wallpaper.core.Ids.image_recycle_view, 1);
        sViewsWithIds.put(app.feature.wallpaper.core.Ids.btn_back, 2);
        sViewsWithIds.put(app.feature.wallpaper.core.Ids.wallpaper_img_info, 3);
        sViewsWithIds.put(app.feature.wallpaper.core.Ids.title, 4);
        sViewsWithIds.put(app.feature.wallpaper.core.Ids.btn_ad_unlock, 5);
        sViewsWithIds.put(app.feature.wallpaper.core.Ids.wallpaper_img_time, 6);
        sViewsWithIds.put(app.feature.wallpaper.core.Ids.wallpaper_img1, 7);
        sViewsWithIds.put(app.feature.wallpaper.core.Ids.wallpaper_img2, 8);
        sViewsWithIds.put(app.feature.wallpaper.core.Ids.wallpaper_ml_group, 9);
    }

    /**
     * The int -1 widens to -1L; the constructor's oOoOO0oo call replaces it with 1.
     */
    public long mDirtyFlags = -1;

    public PreviewPageBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root) {
        // Size 10 is the highest slot, 9, plus one.
        this(bindingComponent, root, ViewDataBinding.OooO0o0(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed out from that array.
    private PreviewPageBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root, Object[] bindings) {
        // Slots go in PreviewLayoutBinding's parameter order, not numeric order: for example slot
        // 5 (the btn_ad_unlock id) becomes progressButton and slot 2 (btn_back) becomes
        // backButton, while slots 7, 8 and 6 fill the three image-view parameters.
        super(bindingComponent, root, 0, (PreviewProgressBtn) bindings[5], (AppCompatImageButton) bindings[2],
            (RecyclerView) bindings[1], (TextView) bindings[4], (ConstraintLayout) bindings[0],
            (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (ImageView) bindings[3],
            (AppCompatImageView) bindings[6], (Group) bindings[9]);
            // rootLayout is only assigned by the super call, so its tag can be cleared here but
            // not earlier.
            this.rootLayout.setTag((Object) null);
            root.setTag(oOoOOOo.oooo00o.oOoOOOo.o000ooO0.dataBinding, this);
            this.oOoOO0oo();
    }
    @Override

    public void oOO0() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void oOoOO0oo() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.Oo00oO();
    }

    @Override
    public boolean oo0O0OO() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean O0O(int localFieldId, Object variable, int variableId) {
        return false;
    }
}

/*
 * Builds the concrete binding for the five-view ad banner. The public constructor hands the root
 * and VIEW_IDS to ViewDataBinding.OooO0o0 with a size of 6, and the private constructor casts the
 * returned array slots into the base class fields: slot 0 is the root ConstraintLayout, slots 1 to
 * 5 follow VIEW_IDS. The binding declares no observed fields, so its whole state is one dirtyFlags
 * word guarded by the instance lock, set to 1 at construction, cleared by oOO0 and tested by
 * oo0O0OO.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.widget.pin.WidgetIds;
import lib.binding.BindingComponent;
import lib.binding.res.BindingTags;

public class AdBannerBinding extends AdBannerBaseBinding {

    /**
     * Slot numbers here must match the casts in the private constructor; for example ad_close_iv
     * at 5 becomes closeButton and btn at 2 becomes actionButton.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(WidgetIds.container_layout, 1);
        VIEW_IDS.put(WidgetIds.btn, 2);
        VIEW_IDS.put(WidgetIds.title, 3);
        VIEW_IDS.put(WidgetIds.ad_logo_iv, 4);
        VIEW_IDS.put(WidgetIds.ad_close_iv, 5);
    }

    public final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, but the constructor's final call to oOoOO0oo replaces it with 1 before
     * the binding is returned.
     */
    public long dirtyFlags = -1;

    public AdBannerBinding(final BindingComponent bindingComponent, final View root) {
        // 6 is the array length: slot 0 for the root plus the five ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.OooO0o0(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // Receives the views looked up once in the layout, indexed as in VIEW_IDS.
    private AdBannerBinding(final BindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes 0 as the local field count; matching this, O0O below returns false for every
        // change.
        super(bindingComponent, root, 0,
                (ImageButton) bindings[5],
                (ImageView) bindings[4],
                (FontScaleButton) bindings[2],
                (FrameLayout) bindings[1],
                (FontScaleTextView) bindings[3]);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag((Object)null);
        // The root view's tag under BindingTags.dataBinding is set to this binding after the root
        // layout's own tag has been cleared.
        root.setTag(BindingTags.dataBinding, this);
        // Runs last, after every final field is set, so the dirty flag and the Oo00oO call see a
        // fully built object.
        this.oOoOO0oo();
    }

    @Override
    public void oOO0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void oOoOO0oo(){
        synchronized (this) {
            // Any nonzero value makes oo0O0OO return true until oOO0 resets it to 0.
            this.dirtyFlags = 1L;
        }
        Oo00oO();
    }

    @Override
    public boolean O0O(int localFieldId, final Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean oo0O0OO() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

}

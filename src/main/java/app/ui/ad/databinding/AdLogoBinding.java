/*
 * Concrete logo ad binding. The public constructor fills a four-slot array with mapBindings and
 * VIEW_ID_MAP. The private constructor passes slots 3, 1, 2 and 0 (close button, container, logo
 * image and root layout) to the parent constructor. It then clears the tag on the inherited
 * rootLayout, tags the root with this binding under oO0OOOO0.dataBinding and calls invalidateAll.
 * dirtyFlags is guarded by this object's lock: it is 1 after invalidateAll and 0 after
 * executeBindings, which binds no values.
 */
package app.ui.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.ad.AdLayoutIds;
import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

public class AdLogoBinding extends AdRootBaseBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(AdLayoutIds.container_layout, 1);
        VIEW_ID_MAP.put(AdLayoutIds.logo_iv, 2);
        VIEW_ID_MAP.put(AdLayoutIds.ad_close_iv, 3);
    }



    public long dirtyFlags = -1L;

    public AdLogoBinding(@NonNull ooOO0 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }
    private AdLogoBinding(ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[3]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        // rootLayout is the inherited field filled from slot 0, and it must already be set by the
        // time super returns.
        rootLayout.setTag(null);
        root.setTag(oO0OOOO0.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}

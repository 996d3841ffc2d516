/*
 * Concrete media ad binding. The public constructor runs mapBindings over the root into a six-slot
 * array keyed by VIEW_ID_MAP. The private constructor casts slots 5, 4, 2, 1 and 3 into the parent
 * constructor's parameters, keeps slot 0 as rootLayout, tags the root with this binding under
 * o000ooO0.dataBinding and calls invalidateAll. dirtyFlags changes only under this object's lock:
 * it is 1 after invalidateAll and 0 after executeBindings, which sets no view values.
 */
package app.ui.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vellafen.admodule.ui.CompatRecycledImageView;

import app.ui.ad.AdLayoutIds;
import oOoOOOo.oooo00o.oooOOO0O_2;
import oOoOOOo.oooo00o.oOoOOOo.o000ooO0;

public class AdMediaBinding extends AdActionBaseBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(AdLayoutIds.media, 1);
        VIEW_ID_MAP.put(AdLayoutIds.logo, 2);
        VIEW_ID_MAP.put(AdLayoutIds.title, 3);
        VIEW_ID_MAP.put(AdLayoutIds.btn, 4);
        VIEW_ID_MAP.put(AdLayoutIds.ad_close_iv, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public AdMediaBinding(@NonNull oooOOO0O_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }
    private AdMediaBinding(oooOOO0O_2 bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the view with id logo, so that view must be a CompatRecycledImageView or
        // the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[5]
                , (TextView) bindings[4]
                , (CompatRecycledImageView) bindings[2]
                , (FrameLayout) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(o000ooO0.dataBinding, this);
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

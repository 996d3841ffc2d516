/*
 * Concrete container ad binding. The public constructor calls mapBindings over the root with a
 * six-slot array and VIEW_ID_MAP. The private constructor casts slots 1 to 5 into the parent
 * constructor's view parameters, keeps slot 0 as rootLayout, tags the root with this binding under
 * o000ooO0.dataBinding and marks everything dirty. dirtyFlags is read and written under this
 * object's lock: it is 1 after invalidateAll and 0 after executeBindings, which sets no view
 * values.
 */
package app.ui.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.ad.AdLayoutIds;
import oOoOOOo.oooo00o.oooOOO0O_2;
import oOoOOOo.oooo00o.oOoOOOo.o000ooO0;

public class AdContainerBinding extends AdContainerBaseBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(AdLayoutIds.container_layout, 1);
        VIEW_ID_MAP.put(AdLayoutIds.ad_title_tv, 2);
        VIEW_ID_MAP.put(AdLayoutIds.ad_btn_tv, 3);
        VIEW_ID_MAP.put(AdLayoutIds.ad_logo_iv, 4);
        VIEW_ID_MAP.put(AdLayoutIds.ad_close_iv, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public AdContainerBinding(@NonNull oooOOO0O_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }
    /**
     * The casts follow the parent's parameter order: bindings[3] is the ad_btn_tv view, [5] is
     * ad_close_iv, [4] is ad_logo_iv, [2] is ad_title_tv and [1] is container_layout.
     */
    private AdContainerBinding(oooOOO0O_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageButton) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (FrameLayout) bindings[1]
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

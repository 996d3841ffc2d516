/*
 * Concrete full ad binding built on the card binding base. mapBindings walks the root view into a
 * seven-slot array using VIEW_ID_MAP. The private constructor casts slots 1 to 6 into the parent's
 * view parameters, keeps slot 0 as rootLayout, tags the root with this binding under
 * BindingTags.dataBinding and calls invalidateAll. invalidateAll sets dirtyFlags to 1 and asks for
 * a rebind. executeBindings only resets dirtyFlags to 0, and setVariable and onFieldChange accept
 * nothing.
 */
package app.ui.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.ad.AdLayoutIds;
import androidx.databinding.DataBindingComponent;
import support.databinding.library.BindingTags;

public class AdFullBinding extends AdCardBinding {

    /**
     * Six ids map to slots 1 to 6, so the array given to mapBindings needs a length of 7.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(AdLayoutIds.container_layout, 1);
        VIEW_ID_MAP.put(AdLayoutIds.ad_title_tv, 2);
        VIEW_ID_MAP.put(AdLayoutIds.ad_btn, 3);
        VIEW_ID_MAP.put(AdLayoutIds.ad_desc_tv, 4);
        VIEW_ID_MAP.put(AdLayoutIds.ad_logo_iv, 5);
        VIEW_ID_MAP.put(AdLayoutIds.ad_close_iv, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public AdFullBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }
    private AdFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the parent constructor by position: the ad_btn view (slot 3) comes first
        // and the ad_close_iv view (slot 6) second.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (ImageButton) bindings[6]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
                , (FrameLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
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
    public boolean setVariable(int variableId, Object variable) {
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

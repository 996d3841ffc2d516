/*
 * Concrete title ad binding on the content binding base. The public constructor runs mapBindings
 * over the root with a six-slot array and VIEW_ID_MAP. The private constructor casts slots 1 to 5
 * into the parent's positional view parameters, keeps slot 0 as rootLayout, tags the root with
 * this binding under BindingTags.dataBinding and calls invalidateAll. dirtyFlags is guarded by
 * this object's lock: it is 1 after invalidateAll and 0 after executeBindings, and no view values
 * are assigned.
 */
package app.ui.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.ad.AdLayoutIds;
import androidx.databinding.DataBindingComponent;
import support.databinding.library.BindingTags;

public class AdTitleBinding extends AdContentBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(AdLayoutIds.container_layout, 1);
        VIEW_ID_MAP.put(AdLayoutIds.ad_close_iv, 2);
        VIEW_ID_MAP.put(AdLayoutIds.ad_title_tv, 3);
        VIEW_ID_MAP.put(AdLayoutIds.ad_desc_tv, 4);
        VIEW_ID_MAP.put(AdLayoutIds.ad_logo_iv, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public AdTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }
    private AdTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock before requestRebind, so a rebind scheduled by this call
        // finds it set.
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

    /**
     * Clears the pending flag without touching any view, so the views keep whatever values callers
     * give them through the public fields.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}

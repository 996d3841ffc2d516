/*
 * Concrete compact ad binding that finds its views in an inflated layout and tracks whether a
 * rebind is pending. The public constructor runs mapBindings over the root with VIEW_ID_MAP to
 * fill a five-slot array. The private constructor then casts those slots into the parent's view
 * parameters, stores the root layout, tags the root with this binding and calls invalidateAll.
 * dirtyFlags is guarded by this object's lock: invalidateAll sets it to 1, and executeBindings,
 * which assigns no view values, sets it back to 0.
 */
package app.ui.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.ad.AdLayoutIds;
import androidx.databinding.DataBindingComponent;
import support.databinding.library.BindingTags;

public class AdCompactBinding extends AdBaseCompactBinding {

    /**
     * Maps each layout view id to its slot in the bindings array; the slots run from 1 to 4, which
     * leaves slot 0 for the root.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(AdLayoutIds.ad_icon_iv, 1);
        VIEW_ID_MAP.put(AdLayoutIds.ad_title_tv, 2);
        VIEW_ID_MAP.put(AdLayoutIds.ad_logo_iv, 3);
        VIEW_ID_MAP.put(AdLayoutIds.ad_close_iv, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public AdCompactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must exceed the highest slot in VIEW_ID_MAP, which is 4, or mapBindings has
        // no room for that view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }
    private AdCompactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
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

/*
 * Binds a completion row that has no bound variables: setVariable declines every id and
 * onFieldChange ignores every field. After the constructor's invalidation or a later
 * invalidateAll, executeBindings works out one visibility flag and applies it to both the title
 * and the subtitle views through AdLogger.applyVisibility. Slots 0 to 2 come from the layout's
 * binding tags and slots 3 to 5 from the id map.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.binding.generated.IdRes;
import app.feed.api.callback.AdLogger;

public class DoneItemBinding extends TwoTextViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.done, 3);
        sViewsWithIds.put(IdRes.title, 4);
        sViewsWithIds.put(IdRes.desc, 5);
    }

    public DoneItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DoneItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the slots in the order 1, 2, 5, 3, 4. Four of these are
        // TextViews, so a reordering compiles but attaches the wrong views.
        super(bindingComponent, root, 0
                , (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (ImageView) bindings[3],
                (TextView) bindings[4]
        );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean updateIsEmpty = false;
        boolean updateIsNotEmpty = false;

        // The flag is unboxed from a null Boolean, so it never depends on any data.
        // updateIsNotEmpty is its negation, and both views get the same value.
        if ((dirtyFlags & 0x3L) != 0) {


            updateIsEmpty = safeUnbox((Boolean) null);


            updateIsNotEmpty = safeUnbox(!updateIsEmpty);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            AdLogger.applyVisibility(this.titleView, updateIsNotEmpty);
            AdLogger.applyVisibility(this.subtitleView, updateIsNotEmpty);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 0x2 is set here, and that still matches the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this layout has no variable with that id.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }}



}

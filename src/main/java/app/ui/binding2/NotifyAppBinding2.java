/*
 * Binds a notification app list screen: a title bar, a text view and a recycler view under a
 * constraint layout root, with no bound variables. The constructor maps four slots, passes the
 * three child views to the recycler base class, keeps the root and then invalidates.
 * executeBindings only clears the dirty bits, so the binding itself never writes any view content.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.generated.IdRes;
import app.view2.TitleBar;

public class NotifyAppBinding2 extends RecyclerBinding {

    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        sViewsWithIds.put(IdRes.notify_app_new_titleBar, 1);
        sViewsWithIds.put(IdRes.scenes_textview5, 2);
        sViewsWithIds.put(IdRes.notifyAppContainer, 3);
    }

    public NotifyAppBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NotifyAppBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slot 3 (list), slot 1 (title bar) and slot 2 (text) in that
        // order, which differs from the slot numbering.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3],
                (TitleBar) bindings[1],
                (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's binding tag has served its purpose once mapBindings has found it, so it is
        // cleared.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * All ones at first; the constructor's invalidateAll replaces it with 0x1, and
     * hasPendingBindings stays true until a pass clears it.
     */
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }}

}

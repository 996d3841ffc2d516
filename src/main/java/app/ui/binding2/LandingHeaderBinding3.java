/*
 * Binds a landing header that holds only a root layout and a name text view, with no variables or
 * observed fields. The constructor maps two slots, gives them to the base class and schedules one
 * bind pass. That pass, like every later one, only clears the dirty bits, because nothing is
 * bound.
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

import app.binding.generated.IdRes;

public class LandingHeaderBinding3 extends CardContainerBinding {

    /**
     * Only slot 1 comes from this map. Slot 0 is the root, found by its binding tag, and that tag
     * is cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        sViewsWithIds.put(IdRes.landing_header_name_tv, 1);
    }

    public LandingHeaderBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LandingHeaderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0],
                (TextView) bindings[1]
        );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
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
                // Bit 0x1 marks a full invalidation, and nothing else sets bits in this class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is declined.
        switch (localFieldId) {
            default :
                return false;
        }}

}

/*
 * Binds a jump row whose title colour follows the bound item's autoClose flag. setItem stores the
 * item and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either bit makes executeBindings
 * read autoClose and recolour the title text. Slots 0 and 1 come from the layout's binding tags
 * and slots 2 to 4 from the id map.
 */
package app.ui.binding2;

import android.content.Context;
import android.graphics.Color;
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
import app.chat.model.ParcelableItem;
import app.chat.model.UpdateState;
import app.util.theme.ThemeColors;

public class JumpItemBinding extends ContentBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.item_jump_iv, 2);
        sViewsWithIds.put(IdRes.item_jump_arrow_iv, 3);
        sViewsWithIds.put(IdRes.item_business_name_tv, 4);
    }

    public JumpItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private JumpItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the slots in the order 1, 4, 3, 2, 0, with the root constraint
        // layout in slot 0 passed last.
        super(bindingComponent, root, 0
                , (TextView) bindings[1],
                (TextView) bindings[4],
                (ImageView) bindings[3],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[0]
        );
        this.titleText.setTag(null);
        this.detailLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * All ones at first; the constructor's invalidateAll narrows it to 0x2, which is still pending
     * until a pass clears it.
     */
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdateState item = this.item;
        boolean itemAutoClose = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves autoClose false, so the else branch runs.
                if (item != null) {
                    // read item.autoClose
                    itemAutoClose = item.getAutoClose();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextView titleText = this.titleText;
            if (itemAutoClose) {
                // The theme colour is resolved from the title view's own context, so it follows
                // that view's theme.
                Context context = titleText.getContext();
                titleText.setTextColor(ThemeColors.INSTANCE.getThemeColor(context));
            } else {
                titleText.setTextColor(Color.parseColor(""));
            }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }}
    @Override
    public void setItem(@Nullable ParcelableItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about property id 11 before the rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }



}
